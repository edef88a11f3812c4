/*
 * Sizes an image view so that, with adjustViewBounds on and only one side given an EXACTLY spec,
 * the other side follows the drawable's intrinsic aspect ratio. The derived side is capped by its
 * own spec size unless an ancestor ViewGroup returns true from shouldDelayChildPressedState. Every
 * other case uses the AppCompatImageView measurement. Setting a bitmap triggers a new layout so
 * the ratio is worked out again.
 */
package melbenex.recoveryfilez.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewParent
import kotlin.math.min

class AdjustableImageView : androidx.appcompat.widget.AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a drawable there is no ratio to follow, so the default measurement applies.
        val d = drawable ?: run {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        if (adjustViewBounds) {
            val dHeight = d.intrinsicHeight
            val dWidth = d.intrinsicWidth
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val scaleHeight = heightMode == MeasureSpec.EXACTLY
            val scaleWidth = widthMode == MeasureSpec.EXACTLY
            if (scaleHeight && !scaleWidth) {
                // Integer math, multiplying before dividing: a 200x100 drawable with an exact
                // height of 300 gives 200*300/100 = 600.
                val scaledWidth = dWidth * heightSize / dHeight
                var p: ViewParent? = parent
                var hasParentCS = false
                // Walks up the ancestors. It stops at the first parent that isn't a ViewGroup, or
                // at the first one that delays pressed state.
                while (p != null && p is ViewGroup) {
                    if (p.shouldDelayChildPressedState()) {
                        hasParentCS = true
                        break
                    }
                    p = p.parent
                }
                if (hasParentCS) {
                    setMeasuredDimension(scaledWidth, heightSize)
                } else {
                    // Continuing the example, a width spec size of 400 caps 600 to 400, which
                    // gives 400x300.
                    setMeasuredDimension(min(scaledWidth, widthSize), heightSize)
                }
            } else if (scaleWidth && !scaleHeight) {
                val scaledHeight = dHeight * widthSize / dWidth
                var p: ViewParent? = parent
                var hasParentCS = false
                while (p != null && p is ViewGroup) {
                    if (p.shouldDelayChildPressedState()) {
                        hasParentCS = true
                        break
                    }
                    p = p.parent
                }
                if (hasParentCS) {
                    setMeasuredDimension(widthSize, scaledHeight)
                } else {
                    setMeasuredDimension(widthSize, min(scaledHeight, heightSize))
                }
            } else {
                // Either both sides are exact or neither is, so there is nothing to derive.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // Requesting layout makes onMeasure run again with the new bitmap's intrinsic size.
        requestLayout()
    }

}
