/*
 * Builds its stars once in init and changes them only through setRating, which clamps the value,
 * updates each PartialView and tells the listener. Touches map an x position to a whole star and
 * also go through setRating, as does restoring saved state, so the listener is called on restore
 * too.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.rating.RatingStarRunnable
import kotlin.math.ceil

/** A row of STAR_COUNT stars; a tap or drag sets the rating to the star under the finger. */
class CustomRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val STAR_COUNT = 5
    }

    private val stars = ArrayList<PartialView>()
    private var listener: RatingChangeListener? = null

    var rating = 0f
        private set

    init {
        orientation = HORIZONTAL
        // Each star is a square of 40 dp in pixels, e.g. 120 px at density 3.
        val size = (40 * resources.displayMetrics.density).toInt()
        for (i in 1..STAR_COUNT) {
            val star = PartialView(context)
            stars.add(star)
            addView(star, LayoutParams(size, size))
        }
    }

    fun setOnRatingChangeListener(listener: RatingChangeListener) {
        this.listener = listener
    }

    fun setRating(value: Float) {
        // Out-of-range values are clamped, so 7 becomes 5 and -1 becomes 0.
        rating = value.coerceIn(0f, STAR_COUNT.toFloat())
        // Stars up to the rounded-up rating are filled by RatingStarRunnable, which also animates
        // the star that the rating lands on; the rest are emptied.
        val filledUpTo = ceil(rating.toDouble())
        stars.forEachIndexed { i, star ->
            val index = i + 1
            // For rating 2.5, filledUpTo is 3.0, so stars 1 to 3 get a posted RatingStarRunnable
            // and stars 4 and 5 are emptied at once.
            if (index <= filledUpTo) {
                post(RatingStarRunnable(index, filledUpTo, star, rating, this))
            } else {
                star.setEmpty()
            }
        }
        listener?.onRatingChange(rating)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            for ((i, star) in stars.withIndex()) {
                if (event.x >= star.left && event.x <= star.right) {
                    // Touch only gives whole ratings, and setRating runs only when the star
                    // changes, so a drag within one star does not call the listener again.
                    if (rating != (i + 1).toFloat()) setRating((i + 1).toFloat())
                    break
                }
            }
            if (event.action == MotionEvent.ACTION_UP) performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.rating = rating
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setRating(state.rating)
    }
}
