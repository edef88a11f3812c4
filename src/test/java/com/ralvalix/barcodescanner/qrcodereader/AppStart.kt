// Test helper: starts MainActivity as a later start does (an earlier start's preferences and saved codes stored), runs the looper, clicks, decodes images.
package com.ralvalix.barcodescanner.qrcodereader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * A single object that holds, in started, every MainActivity controller made by startMain, so each
 * new start can end the screens left over from the last one.
 */
object AppStart {
    /**
     * This list is only appended in startMain and emptied there too, after every entry has been
     * paused, stopped and destroyed.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Runs the main looper for [ms] of clock time, giving background work time to hand back. */
    fun idle(ms: Long = 300) {
        // The clock moves in 50 ms steps, so 300 ms gives 6 steps. Any value under 50, such as 20,
        // still gives one step because of coerceAtLeast(1). The 5 ms of real sleep per step gives
        // other threads time to post their results to the looper.
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * The condition is polled up to 300 times, with one 50 ms looper step and 10 ms of real sleep
     * between polls, which is about 15 s of looper clock. One last check runs before the
     * AssertionError that names what.
     */
    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(300) {
            if (cond()) return
            idle(50)
            Thread.sleep(10)
        }
        if (!cond()) throw AssertionError("never happened: $what")
    }

    /** MainActivity of a later start: opened twice before, with [history] saved as scans save them, oldest first. */
    fun startMain(history: List<ItemCode> = emptyList()): MainActivity {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        // The open count is stored before the activity is built, so MainActivity reads it as an
        // earlier start's value.
        prefs.setUserOpenAppCount(3)
        // Items are exported one by one in list order, so the first element is the oldest saved
        // code.
        runBlocking { history.forEach { CodeImporter.exportItemCode(prefs, it) } }
        // This resets the shared static click time, so the first tap after the start is not taken
        // for a double click.
        app.util.lastClickTime = 0L
        // An earlier start of the same test ends first, so its screens no longer take the shared ad events.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        // FileProvider keeps the first test's cache folder for good; each test has its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // setup() takes the activity through create, start and resume. Its controller is recorded
        // before get() returns the activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // 1000 ms is 20 looper steps, which lets the start's posted and background work finish.
        idle(1000)
        return activity
    }

    /** A user's tap: waits out the shared click debounce first. */
    fun tap(view: View) {
        idle(600)
        view.performClick()
        idle(600)
    }

    /**
     * The cache file that a FileProvider Uri names (file_paths.xml: cache "files/" and "images/" under
     * their own names); Robolectric on Java 17 cannot open the provider's file descriptors.
     */
    fun sharedFile(context: Context, uri: Uri): File {
        // The assertion fails if the Uri comes from any authority other than this package's
        // ".fileprovider".
        assertEquals(context.packageName + ".fileprovider", uri.authority)
        // The leading slash is dropped so the path resolves under cacheDir, for example
        // "/images/a.png" becomes cacheDir/images/a.png.
        return File(context.cacheDir, uri.path!!.trimStart('/'))
    }

    fun decode(bitmap: Bitmap): String {
        // The image as it shows: on a white field (the quiet zone that a 1D reader needs).
        val m = maxOf(bitmap.width, bitmap.height) / 10
        val w = bitmap.width + 2 * m
        // Every pixel starts as -1, which is opaque white in ARGB, so the margins stay white.
        val pixels = IntArray(w * (bitmap.height + 2 * m)) { -1 }
        // The offset m*w+m with stride w copies the bitmap so its top-left corner sits at (m, m)
        // of the canvas.
        bitmap.getPixels(pixels, m * w + m, w, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(w, bitmap.height + 2 * m, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        return try {
            // Only NotFoundException leads to the retry. Checksum or format errors propagate, and
            // the retry throws NotFoundException if it also finds nothing.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: NotFoundException) {
            // A lone 2D symbol on a wide white field is found as a pure barcode.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints + (DecodeHintType.PURE_BARCODE to true)).text
        }
    }
}
