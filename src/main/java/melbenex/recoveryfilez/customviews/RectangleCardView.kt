/*
 * Makes a card's height equal to its width times heightPerWidth. The ratio is read at construction
 * from the first attribute of cardAttrs and defaults to 1.
 */
package melbenex.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import styleable.StyleableAttributes

open class RectangleCardView : MaterialCardView {
    /**
     * Can be set from code, but setting it doesn't request layout, so the new ratio only applies
     * on the next measure pass.
     */
    var heightPerWidth = 1f

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.cardAttrs)
        try {
            heightPerWidth = a.getFloat(0, 1f)
        } finally {
            a?.recycle()
        }
    }

    /**
     * Example: a width spec size of 300 with a ratio of 0.5 gives a height spec of 150. toInt
     * truncates any fraction.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the measured width scaled by the ratio, keeping the width's mode
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * heightPerWidth).toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        )
    }
}
