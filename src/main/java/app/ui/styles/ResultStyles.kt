/*
 * Wraps a view so that its action goes through the shared debounced listener. The haptic call sits
 * inside the debounced action, so it fires together with the action, on the same view.
 */
package app.ui.styles

import android.view.HapticFeedbackConstants
import android.view.View
import app.util.setDebouncedClickListener

/**
 * A tappable view of a result screen: a tap gives the haptic tick and runs the action, with the
 * same debounce as the other buttons.
 */
class ResultStyles private constructor(val view: View) {

    fun setOnAction(action: () -> Unit) {
        view.setDebouncedClickListener {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            action()
        }
    }

    companion object {
        @JvmStatic
        fun of(view: View): ResultStyles = ResultStyles(view)
    }
}
