/*
 * Stacks an empty star under a ClipDrawable of the filled star and shows part of a star by setting
 * the clip level; the filled image is added last, so it draws on top.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ralvalix.barcodescanner.qrcodereader.R

/** One star of a CustomRatingBar: an empty star under a filled one that is shown in part or whole. */
class PartialView(context: Context) : FrameLayout(context) {
    private val filledView = ImageView(context)
    private val emptyView = ImageView(context)

    init {
        emptyView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_screens_star_empty))
        filledView.setImageDrawable(
            ClipDrawable(ContextCompat.getDrawable(context, R.drawable.ic_screens_star_filled), Gravity.START, ClipDrawable.HORIZONTAL)
        )
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(filledView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setEmpty()
    }

    fun setFilled() = setLevel(1f)

    /** Fills the part of the star given by the fraction of [rating]; a whole rating fills it all. */
    fun setPartialFilled(rating: Float) {
        // The remainder keeps the fraction: 3.4 gives 0.4, while 3.0 gives 0 and is then shown as
        // a full star.
        val fraction = rating % 1
        setLevel(if (fraction == 0f) 1f else fraction)
    }

    fun setEmpty() = setLevel(0f)

    private fun setLevel(fraction: Float) {
        // ClipDrawable levels run from 0 to 10000, so 0.4 becomes 4000 and shows the left 40% of
        // the filled star.
        filledView.drawable.level = (fraction * 10000).toInt()
    }
}
