package app.ui.factory

import android.animation.ValueAnimator
import com.ralvalix.barcodescanner.qrcodereader.customviews.ViewFinderView

/** Moves the view finder's scan line bounds while its animation runs. */
class ViewFinderAnimationListener(
    val viewFinder: ViewFinderView,
    val startOffset: Int,
    val endOffset: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Recomputes the scan line bounds on each animation frame. The line is at most 60 long and is
     * clipped so it stays between startOffset and endOffset.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, or this cast throws ClassCastException.
        val animatedValue = valueAnimator.animatedValue as Int
        // isMovingForward only changes which edge is checked first. Away from both edges, both
        // directions give the same bounds.
        if (viewFinder.isMovingForward){
            if (animatedValue - startOffset >= 60) {
                if ((endOffset - animatedValue) >= 60) {
                    // away from both edges: full-length line ending at the animated value
                    viewFinder.lineStart = animatedValue - 60
                    viewFinder.lineEnd = viewFinder.lineStart + 60
                } else {
                    // near the end edge: line length limited to the remaining space
                    viewFinder.lineStart = animatedValue - 60
                    // Example: endOffset 300 and value 270 give lineStart 210 and lineEnd 240.
                    viewFinder.lineEnd = viewFinder.lineStart + (endOffset - animatedValue)
                }
            } else {
                // near the start edge: line begins at the start offset
                viewFinder.lineStart = startOffset
                // Example: startOffset 0 and value 40 give a line from 0 to 40.
                viewFinder.lineEnd = animatedValue
            }
        }else{
            if ((endOffset - animatedValue) >= 60) {
                if (animatedValue - startOffset >= 60) {
                    // away from both edges: full-length line ending at the animated value
                    viewFinder.lineStart = animatedValue - 60
                    viewFinder.lineEnd = viewFinder.lineStart + 60
                } else {
                    // near the start edge: line begins at the start offset
                    viewFinder.lineEnd = animatedValue
                    viewFinder.lineStart = viewFinder.lineEnd - (animatedValue - startOffset)
                }
            } else {
                // near the end edge: line length limited to the remaining space
                viewFinder.lineStart = animatedValue - 60
                viewFinder.lineEnd = viewFinder.lineStart + (endOffset - animatedValue)
            }
        }
        // Redraws the view finder so the new bounds show on screen.
        viewFinder.invalidate()
    }
}
