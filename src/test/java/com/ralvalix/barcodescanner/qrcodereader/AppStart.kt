// Test helper: starts MainActivity as a later start does (an earlier start's preferences and saved codes stored), runs the looper, clicks, decodes images.
package com.ralvalix.barcodescanner.qrcodereader

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object AppStart {
    /** Runs the main looper for [ms] of clock time, giving background work time to hand back. */
    fun idle(ms: Long = 300) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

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
        prefs.setUserOpenAppCount(3)
        runBlocking { history.forEach { CodeImporter.exportItemCode(prefs, it) } }
        app.util.lastClickTime = 0L
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        return activity
    }

    /** A user's tap: waits out the shared click debounce first. */
    fun tap(view: View) {
        idle(600)
        view.performClick()
        idle(600)
    }

    fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
    }
}
