// Images and text shared to MainActivity (job 11): a shared QR image (at start or while running) reaches its result, shared text opens the web or text generator filled in.
package com.ralvalix.barcodescanner.qrcodereader.feature.main

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.create.text.TextCreateFragment
import app.generate.web.UrlCodeFragment
import app.navigation.ScanTestSupport.find
import app.navigation.ScanTestSupport.laterStart
import app.navigation.ScanTestSupport.png
import app.navigation.ScanTestSupport.startMain
import app.navigation.ScanTestSupport.waitFor
import app.result2.UrlResultFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShareIntentTest {

    private fun shareText(text: String) =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    private fun input(fragment: Fragment) = fragment.requireView().findViewById<TextView>(R.id.inputText).text.toString()

    @Test
    fun sharedImageOfUrlQrOpensUrlResult() {
        laterStart()
        val image = png("shared", "https://example.com/shared")
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image))
        val activity = startMain(null, intent).get()
        assertTrue("URL result screen", waitFor(20) { find<UrlResultFragment>(activity) != null })
    }

    @Test
    fun imageSharedToRunningAppOpensUrlResult() {
        laterStart()
        val controller = startMain(null)
        waitFor(1) { false }
        val image = png("shared-later", "https://example.com/shared-later")
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image))
        controller.pause().newIntent(intent).resume()
        assertTrue("URL result screen", waitFor(20) { find<UrlResultFragment>(controller.get()) != null })
    }

    @Test
    fun sharedTextOpensWebOrTextGeneratorFilledIn() {
        laterStart()
        val web = startMain(null, shareText("https://example.com/page")).get()
        assertTrue("web generator", waitFor(5) { find<UrlCodeFragment>(web)?.view != null })
        assertEquals("https://example.com/page", input(find<UrlCodeFragment>(web)!!))
        assertNull(find<TextCreateFragment>(web))

        val text = startMain(null, shareText("plain words")).get()
        assertTrue("text generator", waitFor(5) { find<TextCreateFragment>(text)?.view != null })
        assertEquals("plain words", input(find<TextCreateFragment>(text)!!))
    }
}
