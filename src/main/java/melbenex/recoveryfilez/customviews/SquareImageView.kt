/*
 * Makes the image view square by reusing the width measure spec for the height, so the height is
 * measured against the width's size and mode.
 */
package melbenex.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet

open class SquareImageView : androidx.appcompat.widget.AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
