// Scanning a picked gallery image: home gallery icon -> picker -> scan image screen -> result, and an image without a code.
package app.scan2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.analytics.AppPreferences
import app.barcode.result.ResultFragment
import app.navigation.HomeFragment
import app.navigation.ScanTestSupport.find
import app.navigation.ScanTestSupport.laterStart
import app.navigation.ScanTestSupport.png
import app.navigation.ScanTestSupport.startMain
import app.navigation.ScanTestSupport.waitFor
import app.result2.UrlResultFragment
import app.util.lastClickTime
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScanImageTest {

    /** Picks [image] through the home screen's gallery icon and presses the scan image screen's scan button. */
    private fun pickAndScan(activity: MainActivity, image: File) {
        val home = find<HomeFragment>(activity)!!
        // the gallery icon ignores clicks within 500 ms of the last one (a clock that tests restart)
        lastClickTime = 0L
        // A second of looper time passes before the gallery click, on top of the clock reset
        // above.
        waitFor(1) { false }
        home.requireView().findViewById<View>(R.id.imGallery).performClick()
        // Robolectric records the picker request instead of launching anything. This takes that
        // recorded request off the queue.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers the recorded request with RESULT_OK and a file Uri of the PNG, as if the user
        // had picked it. The answer goes back to whichever part of the app made the request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The picked image opens the scan image screen first. Nothing is scanned until its button
        // is pressed.
        assertTrue("scan image screen", waitFor(5) { find<ScanImageFragment>(activity) != null })
        find<ScanImageFragment>(activity)!!.requireView().findViewById<View>(R.id.scan).performClick()
    }

    @Test
    fun galleryImageOfUrlQrOpensUrlResult() {
        laterStart()
        // With no camera image, the property is cleared, so the home camera cannot film a code
        // left over from another test. Only the picked picture is scanned.
        val activity = startMain(null).get()
        pickAndScan(activity, png("picked", "https://example.com/picked"))
        // The gallery path ends on the same URL result screen as a camera scan of a URL code.
        assertTrue("URL result screen", waitFor(20) { find<UrlResultFragment>(activity) != null })
    }

    @Test
    fun galleryImageWithoutCodeShowsNoResultMessage() {
        laterStart()
        val activity = startMain(null).get()
        pickAndScan(activity, png("nothing", null))
        // the no-code result: the code screen with no code, and nothing saved to history
        assertTrue("result screen", waitFor(20) { find<ResultFragment>(activity)?.view != null })
        assertNull(find<UrlResultFragment>(activity))
        // Gives the screen a second to bind its fields before the code text is read.
        waitFor(1) { false }
        assertEquals("", find<ResultFragment>(activity)!!.requireView().findViewById<TextView>(R.id.tvCode).text.toString())
        // Empty history: a picked image with no code is never saved.
        assertEquals("", AppPreferences(activity.application).listScanHistory)
    }
}
