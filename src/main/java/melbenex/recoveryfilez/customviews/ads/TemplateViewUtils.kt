/*
 * Gives the templates margin setters that forward to setMargins, and a validity check that unwraps
 * a context down to its activity.
 */
package melbenex.recoveryfilez.customviews.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.util.setMargins

/*
 * Helpers in the forms that the native templates call them: margins by side (a null side keeps its
 * margin) and whether a context can still load images.
 */

fun View.setLeftTopRightMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMargins(left, top, right, bottom)

/** Drops the left and top margins of view to margin, as the other templates do for their "Ad" label. */
fun setLeftTopRightMargins(view: View, margin: Int) = view.setLeftTopRightMargins(margin, margin)

/** False for a context whose activity is finishing or destroyed, where Glide may not start a load. */
fun isContextValid(context: Context?): Boolean {
    var base = context
    // Walks the ContextWrapper chain, and the first Activity found decides; with no activity the
    // walk ends at the innermost base context, which is valid when not null, and a null context is
    // invalid.
    while (base is ContextWrapper) {
        if (base is Activity) return !base.isFinishing && !base.isDestroyed
        base = base.baseContext
    }
    return base != null
}
