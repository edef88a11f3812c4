/*
 * Keeps a SurfaceView at a given aspect ratio. setAspectRatio stores width divided by height,
 * fixes the surface buffer to that size and requests a new layout. onMeasure then grows one side
 * so the view covers the offered space at that ratio. Until a ratio is set, the view takes the
 * offered size as is.
 */
package com.ralvalix.barcodescanner.qrcodereader.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import kotlin.math.roundToInt

class AutoFitSurfaceView : SurfaceView {

    private var aspectRatio = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // 计算最佳尺寸
            var newWidth: Int
            var newHeight: Int

            // When height is at least width, the ratio is inverted: a 4:3 ratio gives 0.75 width
            // per unit of height.
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio

            // Example: width 1080, height 1920, ratio 4/3. The actual ratio is 0.75, and 1080 <
            // 1440, so the result is 1440 x 1920. The view can exceed the offered size on one
            // side.
            if (width < height * actualRatio) {
                newHeight = height
                newWidth = (height * actualRatio).roundToInt();
            } else {
                newWidth = width
                newHeight = (width / actualRatio).roundToInt()
            }

            Log.d(TAG, "Measured dimensions set: $newWidth x $newHeight");
            setMeasuredDimension(newWidth, newHeight)
        }
    }

    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected too, so the division below never divides by zero.
        require(width > 0 && height > 0) { "Size cannot be negative".toString() }
        aspectRatio = width.toFloat() / height.toFloat()
        holder.setFixedSize(width, height)
        requestLayout()
    }

    companion object {
        private const val TAG = "AutoFitSurfaceView";
    }

}
