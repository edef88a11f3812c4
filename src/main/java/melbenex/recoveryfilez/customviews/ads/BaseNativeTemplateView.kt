package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.templates.AdDetails
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Base class for native template view
 * All custom template should extend from this
 */
abstract class BaseNativeTemplateView : FrameLayout {

    /**
     * Templates are created in code by BannerNativeContainerLayout, which adds them and then calls
     * bindStyle before setNativeAd.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Bind style data (ex: colors, backgrounds, etc.)
    abstract fun bindStyle(adData: AdDetails)

    // Set NativeAd to view
    abstract fun setNativeAd(nativeAd: NativeAd)

    /**
     * Declared final, so subclasses cannot hook detaching from the window. It only defers to the
     * superclass.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
