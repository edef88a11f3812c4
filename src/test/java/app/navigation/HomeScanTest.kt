// Scanning from the home screen's camera: single scan to the URL result and history, a frame without a code, camera controls, batch scan.
package app.navigation

import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.StillCamera
import androidx.camera.core.TorchState
import androidx.core.graphics.drawable.toBitmap
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import app.batchscan.BatchScanFragment
import app.navigation.ScanTestSupport.find
import app.navigation.ScanTestSupport.laterStart
import app.navigation.ScanTestSupport.png
import app.navigation.ScanTestSupport.startMain
import app.navigation.ScanTestSupport.waitFor
import app.result2.UrlResultFragment
import brivofen.BrivoFenFragment
import kotlinx.coroutines.runBlocking
import com.ralvalix.barcodescanner.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScanTest {

    /**
     * Builds a new AppPreferences on the Robolectric application at each call, so every read shows
     * what the app has stored so far. The tests check it with contains, or compare it with an
     * empty string to mean nothing was saved.
     */
    private fun history() = AppPreferences(RuntimeEnvironment.getApplication()).listScanHistory

    @Test
    fun cameraScanOfUrlQrOpensUrlResultAndSavesHistory() {
        // Grants the camera permission and stores the later-start values before MainActivity
        // exists, so the activity opens on the home screen with its camera running instead of a
        // first-run flow.
        laterStart()
        // startMain writes this PNG's path into the camera.image system property before it builds
        // the activity, so the home camera films this URL code from its first frame.
        val activity = startMain(png("url", "https://example.com/scanned")).get()
        // Scanning runs in the background, so waitFor keeps idling the main looper for up to 20
        // seconds. find also searches nested fragments, which is how it reaches the result screen
        // held inside the BrivoFenFragment host.
        assertTrue("URL result screen", waitFor(20) { find<UrlResultFragment>(activity) != null })
        // The URL screen is a child of this host, so both are present while a scan result is
        // shown.
        assertNotNull(find<BrivoFenFragment>(activity))
        // Saving to history can finish after the result screen appears, so this step has its own
        // short wait rather than a single read.
        assertTrue(waitFor(5) { history().contains("https://example.com/scanned") })
    }

    @Test
    fun secondScanOpensResultThroughTheInterstitialPlace() {
        // the 2nd scan goes through the open-result ad place (none loads here) before its result
        val prefs = laterStart()
        // Stores a scan count of 1 before the start, so the camera scan in this test becomes the
        // second one.
        prefs.countScanQR.setValue(prefs, 1, AppPreferences.PROPERTIES[30])
        val activity = startMain(png("url2", "https://example.com/second-scan")).get()
        assertTrue("URL result screen", waitFor(20) { find<UrlResultFragment>(activity) != null })
        // The count goes from 1 to 2, which shows the scan was counted before its result screen
        // opened.
        assertEquals(2, prefs.getCountScanQR2())
    }

    @Test
    fun cameraFrameWithoutCodeGivesNoResult() {
        laterStart()
        // A null text makes png return a plain white 240×240 picture, so every frame the camera
        // films holds no code.
        val activity = startMain(png("blank", null)).get()
        assertNotNull(find<HomeFragment>(activity))
        // A condition that never turns true makes waitFor run the full 5 seconds of looper time,
        // giving any result time to appear before the absence checks below.
        waitFor(5) { false }
        assertNull(find<BrivoFenFragment>(activity))
        // An empty history string means no scan was stored at all.
        assertEquals("", history())
    }

    @Test
    fun cameraControlsTorchZoomAndSwitchLens() {
        val prefs = laterStart()
        val activity = startMain(png("blank", null)).get()
        val home = find<HomeFragment>(activity)!!
        // Gives the camera a second of looper time to bind before its controls are pressed.
        waitFor(1) { false }
        // Read before the lens switch, so the torch and zoom checks below refer to the first
        // camera that was bound.
        val camera = home.cameraXManager.camera
        home.requireView().findViewById<View>(R.id.ivFlash).performClick()
        // The torch state is read from the bound camera's info, not from the icon, so this shows
        // the click reached the camera itself.
        assertEquals(TorchState.ON, camera.cameraInfo.torchState.value)
        // the "+" button steps the zoom bar up: the camera zooms in and the position is kept
        val plus = ArrayList<View>().also { home.requireView().findViewsWithText(it, "+", View.FIND_VIEWS_WITH_TEXT) }
        (plus.single().parent as View).performClick()
        // A zoom ratio above 1 shows the step reached the camera and was not only a change to the
        // bar.
        assertTrue(camera.cameraInfo.zoomState.value!!.zoomRatio > 1f)
        // The bar's current progress must equal the stored position, which shows the zoom step is
        // written to preferences as it happens.
        assertEquals(home.binding.ctrZoom.sbZoom.progress, prefs.positionProgressSeekbarZoom.getValue(prefs, AppPreferences.PROPERTIES[36]))
        home.requireView().findViewById<View>(R.id.imSwitchCamera).performClick()
        // After one switch, the stored camera type is 1, which matches the front lens checked on
        // the next line.
        assertEquals(1, prefs.getTypeCamera2())
        // The manager's camera is cast to StillCamera to read the lens it faces. A new camera
        // object replaced the one read before the switch.
        assertEquals(CameraSelector.LENS_FACING_FRONT, (home.cameraXManager.camera as StillCamera).lensFacing)
        // the new lens's torch is off, and so is the icon
        assertEquals(TorchState.OFF, home.cameraXManager.camera.cameraInfo.torchState.value)
        // Both drawables are drawn to bitmaps so sameAs can compare them pixel by pixel, because
        // the two drawable objects are never the same instance.
        val offIcon = home.requireContext().getDrawable(R.drawable.ic_scan_flash_off)!!.toBitmap()
        assertTrue(home.binding.ctrBar.ivFlash.drawable.toBitmap().sameAs(offIcon))
    }

    @Test
    fun batchScanCollectsTwoDifferentCodesOnce() {
        // batchScan = true is stored before the start, so home gathers the codes into its list and
        // opens no result screen.
        laterStart(batchScan = true)
        val activity = startMain(png("first", "first batch code")).get()
        val home = find<HomeFragment>(activity)!!
        val total = home.requireView().findViewById<TextView>(R.id.tvTotalBatchScan)
        // the same code, filmed frame after frame, is collected once
        assertTrue(waitFor(10) { home.mainViewModel.items.value.size == 1 })
        // Two more seconds of frames of the same code follow. The size must still be 1, so
        // repeated frames add no duplicates.
        waitFor(2) { false }
        assertEquals(1, home.mainViewModel.items.value.size)
        // another code in front of the camera (the switched lens films the new picture)
        System.setProperty("camera.image", png("second", "https://example.com/second").absolutePath)
        // The new camera.image path is set before this click, so the camera bound for the other
        // lens films the second picture.
        home.requireView().findViewById<View>(R.id.imSwitchCamera).performClick()
        assertTrue(waitFor(10) { home.mainViewModel.items.value.size == 2 })
        waitFor(2) { false }
        assertEquals(2, home.mainViewModel.items.value.size)
        // The badge next to the batch result button shows the number of codes gathered, as text.
        assertEquals("2", total.text.toString())
        // No single-result host opens while batch scanning, not even for the first code.
        assertFalse(find<BrivoFenFragment>(activity) != null)
        // the history holds each code once, however many frames filmed it
        assertEquals(2, runBlocking { CodeImporter.loadNoteText(AppPreferences(activity)) }.size)
        // the result button opens the batch list with both codes
        home.requireView().findViewById<View>(R.id.layoutResultBatchScan).performClick()
        // The fragment can exist before its view does. Waiting for the view makes sure the list
        // screen was actually built.
        assertTrue("batch list", waitFor(5) { find<BatchScanFragment>(activity)?.view != null })
        // One more second lets the recycler's adapter be filled before its count is read.
        waitFor(1) { false }
        assertEquals(2, find<BatchScanFragment>(activity)!!.binding.rcvHistory.adapter!!.itemCount)
    }
}
