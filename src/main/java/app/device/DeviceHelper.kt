/*
 * Reports whether the device runs Android 11 or later and switches the keep-screen-on window flag
 * of an activity on or off.
 */
package app.device

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * What the device's Android release offers, and keeping the screen on while a screen asks for it.
 */
object DeviceHelper {

    /**
     * True on Android 11 (API 30) and up.
     */
    val isAtLeastR: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Keeps the screen of [activity] on while [enabled], and lets it turn off again when not. */
    fun setEnabled(enabled: Boolean, activity: Activity) {
        if (enabled) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
