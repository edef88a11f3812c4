/*
 * Wraps one view so that its click action is also felt. onClick replaces any click listener the
 * view had, and the haptic runs on the clicked view just before the action.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

/** Clicks on a view that are felt: each click runs a key-press haptic before its action. */
class HapticFeedback private constructor(val view: View) {

    fun onClick(action: () -> Unit) {
        view.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            action()
        }
    }

    companion object {
        @JvmStatic
        fun from(view: View) = HapticFeedback(view)
    }
}
