package styleable

import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * The attribute sets that the custom views read, by the names they use. Each is a styleable that
 * res/values/ads.xml declares (indices in the comments there).
 */
object StyleableAttributes {
    /** BannerNativeContainerLayout: 0 the container colour. */
    @JvmField val backgroundAttrs: IntArray = R.styleable.BannerNativeContainerBackground

    /** BannerNativeContainerLayout: 0 the "Ad" label background, 1 the template background, 2 loading frame at the bottom. */
    @JvmField val layoutAttrs: IntArray = R.styleable.BannerNativeContainerLayout

    /** RectangleCardView: 0 the height per width. */
    @JvmField val cardAttrs: IntArray = R.styleable.RectangleCardView
}
