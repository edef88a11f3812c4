// Helpers of the scan tests: QR pictures made with zxing, the later-start preferences, and waiting for the screens.
package app.navigation

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.AppPreferences
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

object ScanTestSupport {

    /** A PNG of a QR code holding [text], or a plain white PNG when [text] is null. */
    fun png(name: String, text: String?): File {
        // The QR matrix is requested at the bitmap's own size, so each matrix cell maps to exactly
        // one pixel in the loop below.
        val size = 240
        // A null text gives a null matrix, so no QR code is encoded.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (y in 0 until size) for (x in 0 until size) {
            // `matrix?.get(x, y) == true` is false both for a light cell and for a null matrix, so
            // a null text gives all-white pixels.
            bitmap.setPixel(x, y, if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        }
        // Files are named by name in the cache dir. Calling png again with the same name
        // overwrites that file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** What a start after the first leaves stored (language chosen, app opened before), and the camera granted. */
    fun laterStart(batchScan: Boolean = false): AppPreferences {
        val app = RuntimeEnvironment.getApplication()
        // Grants CAMERA on the application's Robolectric shadow, so the app's permission checks
        // for the camera pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return AppPreferences(app).apply {
            setLanguageCode("en")
            setUserOpenAppCount(3)
            setBatchScan(batchScan)
        }
    }

    /** Starts the program's MainActivity (with [intent] when given), the stand-in camera filming [cameraImage]. */
    fun startMain(cameraImage: File?, intent: Intent? = null): ActivityController<MainActivity> {
        // camera.image is a JVM-wide system property, so it would keep the previous test's
        // picture. A null image clears it, and the camera then has no picture to film.
        if (cameraImage == null) System.clearProperty("camera.image")
        else System.setProperty("camera.image", cameraImage.absolutePath)
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup() takes the activity through create, start, post-create, resume and visible before
        // returning.
        return controller.setup()
    }

    /** Runs the main looper (and gives background work time) until [done] or [seconds] pass. */
    fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
        // Ten rounds per second: each round advances the main looper by 100 ms and then sleeps 10
        // ms of real time, so background threads can make progress. For example, waitFor(5) makes
        // at most 50 rounds.
        repeat(seconds * 10) {
            if (done()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // One last check after the final round, so a condition met during the last idle still
        // returns true.
        return done()
    }

    /** Every fragment the activity holds, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        // Depth first: each fragment comes before the fragments of its own child manager, at any
        // depth.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /**
     * Returns the first fragment of type T in that depth-first order, or null when there is none.
     */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = fragments(activity).filterIsInstance<T>().firstOrNull()
}
