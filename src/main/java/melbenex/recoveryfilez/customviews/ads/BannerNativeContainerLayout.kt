/*
 * Holds one ad at a time: a Lottie loading animation, a banner AdView, or a native template view
 * chosen by template size. Construction reads the background colour, two drawable ids and a
 * bottom-alignment flag from XML, then shows the loading animation. setAdSize and
 * setNativeFullScreenLoading swap in a fitting animation, and showAdView or showNativeAd replace
 * it with the ad. Every switch first empties any template child with clearNativeTemplate and then
 * removes all children, so the container ends with a single child. The loading view is created
 * once and reused. Its gravity is fixed when it is created.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ads.config.AdSizeType
import app.ads.config.AnchoredBannerSize
import app.ads.config.BannerAdType
import app.ads.config.BannerSize
import app.ads.config.FullCtaBottomTemplateSize
import app.ads.config.FullCtaRightTemplateSize
import app.ads.config.FullCtaTopTemplateSize
import app.ads.config.InlineBannerSize
import app.ads.config.MediumCtaRightTemplateSize
import app.ads.config.MediumCtaRightTopTemplateSize
import app.ads.config.MediumCtaTopTemplateSize
import app.ads.config.MediumTemplateSize
import app.ads.config.NativeAdConfig
import app.ads.config.NativeAdType
import app.ads.config.ResultBannerSize
import app.ads.config.SmallCtaRightTemplateSize
import app.ads.config.SmallCtaTopTemplateSize
import app.ads.config.SmallForPopupTemplateSize
import app.ads.config.SmallLongTemplateSize
import app.ads.config.SmallResultBannerSize
import app.ads.config.SmallTemplateSize
import app.ads.config.StandardLargeBannerSize
import app.ads.config.StandardMediumBannerSize
import app.ads.templates.AdDataHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import styleable.StyleableAttributes

/**
 * BannerNativeContainerLayout
 * A FrameLayout containing AdView, NativeAd, or NativeTemplate ads.
 * Built dynamically, reads all attrs then builds inner views.
 */
class BannerNativeContainerLayout : FrameLayout {

    /**
     * Read from index 0 of layoutAttrs, defaulting to gnt_rounded_corners_shape. showNativeAd
     * passes it to the template as notifyBackgroundRes. It is public, so callers can replace it
     * before that call.
     */
    var backgroundAdsNotifyView: Int? = null
    /**
     * Read from index 1 of layoutAttrs, defaulting to bg_gray_stroke_white. showNativeAd hands it
     * to the template as backgroundRes.
     */
    var backgroundRes: Int? = null
    /**
     * Created lazily and then reused by every loading call. Its tag always holds the raw resource
     * id of the animation it currently plays.
     */
    private var loadingView: LottieAnimationView? = null

    /**
     * Read from index 2 of layoutAttrs. It is only consulted inside createLoadingView, so it
     * affects only the layout params of the first loading view built.
     */
    private var alignBottom : Boolean = false
    /**
     * Copied into the template data only when showNativeAd runs, so it must be set before that
     * call.
     */
    var notMargins : Boolean = false

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    /**
     * Apply XML attributes
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The same variable is reused for two attribute arrays: first backgroundAttrs, then
        // layoutAttrs.
        var typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.backgroundAttrs,
            0,
            0
        )
        try {
            // Index 0 of backgroundAttrs is read as a color. It
            // defaults to transparent.
            setBackgroundColor(
                typedArray.getColor(
                    0,
                    context.getColor(android.R.color.transparent)
                )
            )
        } finally {
            typedArray.recycle()
        }

        // The second array supplies indices 0 to 2 for the two drawable ids and the alignment
        // flag.
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.layoutAttrs,
            0,
            0
        )
        backgroundRes = typedArray.getResourceId(
            1,
            R.drawable.bg_gray_stroke_white
        )
        backgroundAdsNotifyView = typedArray.getResourceId(
            0,
            R.drawable.gnt_rounded_corners_shape
        )
        alignBottom = typedArray.getBoolean(
            2, false
        )
        // alignBottom has just been assigned above, so a loading view built here picks up bottom
        // gravity when the attribute asks for it.
        if (loadingView == null) {
            createLoadingView(R.raw.loading_banner_adaptive_small)
        }
        // The animation is the container's content until a show method or a loading method
        // replaces it.
        addView(loadingView)
        loadingView?.playAnimation()
    }

    /**
     * Builds the loading view at full width and wrapped height, stretched with FIT_XY. It records
     * resId both as the tag and as the animation.
     */
    private fun createLoadingView(resId: Int) {
        loadingView = LottieAnimationView(context)
        loadingView?.tag = resId
        loadingView?.setAnimation(resId)
        loadingView?.repeatCount = 1000
        loadingView?.scaleType = ImageView.ScaleType.FIT_XY
        loadingView?.run {
            val loadingParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            if (alignBottom) {
                loadingParams.gravity = Gravity.BOTTOM
            }
            layoutParams = loadingParams
        }
    }

    /**
     * Show a direct AdView
     */
    fun showAdView(adView: AdView) {
        try {
            clearNativeTemplate()
            removeAllViews()
            // An AdView can have only one parent, and addView throws if it still has one. So it is
            // detached from any previous container first. endViewTransition and clearing that
            // parent's layout transition make the removal take effect at once instead of after a
            // disappearing animation.
            val parentView = adView.parent
            if (parentView != null) {
                (parentView as ViewGroup).endViewTransition(adView)
                parentView.setLayoutTransition(null)
                parentView.removeView(adView)
            }

            // Gives the same banner background and the same 2sdp top and bottom padding that
            // setAdSize applies for BannerAdType.
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_banner))
            setPaddingRelative(0, resources.getDimensionPixelSize(R.dimen._2sdp), 0, resources.getDimensionPixelSize(R.dimen._2sdp))

            addView(adView)
        } catch (e: Exception) {
        }
    }

    /**
     * Show a direct NativeAd
     */
    fun showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdConfig) {
        // Only the template's own children are removed by this step. The next step then drops the
        // template itself.
        clearNativeTemplate()
        removeAllViews()

        // When the config has no border colour, the stroke_ads colour is used instead. toHexString
        // prints its ARGB int without padding, so an opaque 0xFF112233 becomes "#ff112233".
        val colorDescription = nativeAdPlace.borderColor ?: run {
            val colorValue = ContextCompat.getColor(context, R.color.stroke_ads)
            val colorHex = Integer.toHexString(colorValue)
            "#$colorHex"
        }
        val adDataHolder = AdDataHolder()
        val adData = adDataHolder.data
        // Config fields are copied under other names: backgroundCta goes into title,
        // primaryTextColor into imageUrl, and bodyTextColor into ctaText.
        adData.title = nativeAdPlace.backgroundCta
        adData.strokeColor = colorDescription ?: "#CBCBCB"
        adData.backgroundColor = nativeAdPlace.backgroundColor ?: "#FFFFFF"
        adData.imageUrl = nativeAdPlace.primaryTextColor
        adData.ctaText = nativeAdPlace.bodyTextColor
        // Container-level values travel with the style data, so every template gets this
        // container's drawables and margin flag.
        adData.notifyBackgroundRes = backgroundAdsNotifyView
        adData.backgroundRes = backgroundRes
        adData.hasVideo = nativeAdPlace.isEnableFullScreenImmersive
        adData.notMargins = notMargins

        // Each template size has its own view here; any other size takes the small one, as the remote config does.
        val baseNative = when (nativeAdPlace.templateSize) {
            MediumTemplateSize -> NativeMediumTemplateView(context)
            MediumCtaTopTemplateSize -> NativeMediumCtaTopTemplateView(context)
            MediumCtaRightTemplateSize -> NativeMediumCtaRightTemplateView(context)
            MediumCtaRightTopTemplateSize -> NativeMediumCtaRightTopTemplateView(context)
            SmallTemplateSize -> NativeSmallTemplateView(context)
            // Unlike the neighbouring cases, this one matches the instance held by
            // SmallResultBannerSize.
            SmallResultBannerSize.instance -> NativeSmallResultTemplateView(context)
            SmallCtaTopTemplateSize -> NativeSmallCtaTopTemplateView(context)
            SmallCtaRightTemplateSize -> NativeSmallCtaRightTemplateView(context)
            SmallForPopupTemplateSize -> NativeSmallForPopupTemplateView(context)
            SmallLongTemplateSize -> NativeSmallLongTemplateView(context)
            FullCtaBottomTemplateSize -> NativeFullCtaBottomTemplateView(context)
            FullCtaTopTemplateSize -> NativeFullCtaTopTemplateView(context)
            FullCtaRightTemplateSize -> NativeFullCtaRightTemplateView(context)
            else -> NativeSmallTemplateView(context)
        }
        // The template is attached first. It is then styled through bindStyle and only after that
        // receives the ad.
        addView(baseNative)
        baseNative.bindStyle(adData)
        baseNative.setNativeAd(nativeAd)
    }

    //-- Clear native template if needed --
    fun clearNativeTemplate() {
        // Only the first child is checked. If it is a native template, its inner views are
        // removed. Other child types are left for the removeAllViews call that follows in every
        // caller.
        if (childCount > 0) {
            val view = getChildAt(0)
            if (view is BaseNativeTemplateView) {
                view.removeAllViews()
            }
        }
    }

    /**
     * Forces animate to false, so detached children are dropped at once without a disappearing
     * transition.
     */
    override fun removeDetachedView(child: View, animate: Boolean) {
        super.removeDetachedView(child, false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Shows the loading animation that fits the given ad type and size.
     */
    fun setAdSize(
        adType: AdSizeType,
        bannerSize: BannerSize,
        nativeTemplateSize: ResultBannerSize
    ) {
        // Picks the animation by ad type. For example, BannerAdType with StandardMediumBannerSize
        // plays loading_banner_standard_medium and also sets banner styling. NativeAdType ignores
        // bannerSize and leaves the background and padding as they were. Any other type plays
        // loading_banner_adaptive_small.
        val anim: Int = when (adType) {
            BannerAdType -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.bg_banner))
                setPaddingRelative(0, resources.getDimensionPixelSize(R.dimen._2sdp), 0, resources.getDimensionPixelSize(R.dimen._2sdp))

                when (bannerSize) {
                    AnchoredBannerSize.instance, InlineBannerSize.instance -> R.raw.loading_banner_adaptive_small
                    StandardMediumBannerSize.instance -> R.raw.loading_banner_standard_medium
                    else -> R.raw.loading_banner_standard_large
                }
            }
            NativeAdType -> {
                when (nativeTemplateSize) {
                    MediumTemplateSize -> R.raw.loading_banner_adaptive_big
                    MediumCtaRightTemplateSize -> R.raw.loading_native_medium_cta_right
                    MediumCtaRightTopTemplateSize -> R.raw.loading_native_medium_cta_right_top
                    MediumCtaTopTemplateSize -> R.raw.loading_native_medium_cta_top
                    SmallTemplateSize -> R.raw.loading_native_small
                    SmallResultBannerSize.instance -> R.raw.loading_native_small
                    SmallCtaTopTemplateSize -> R.raw.loading_native_small_cta_top
                    SmallCtaRightTemplateSize -> R.raw.loading_native_small_cta_right
                    SmallForPopupTemplateSize -> R.raw.loading_native_small
                    SmallLongTemplateSize -> R.raw.loading_banner_adaptive_big
                    // All three full-screen sizes share one animation.
                    FullCtaBottomTemplateSize,
                    FullCtaTopTemplateSize,
                    FullCtaRightTemplateSize -> R.raw.loading_native_full_screen
                    else -> R.raw.loading_native_small
                }
            }
            else -> R.raw.loading_banner_adaptive_small
        }

        // An existing view keeps its original layout params, so only its animation and tag change
        // here.
        if (loadingView == null) {
            createLoadingView(anim)
        } else {
            loadingView?.tag = anim
            loadingView?.setAnimation(anim)
        }
        // The view is emptied before the animation is added back, so the animation ends as the
        // only child.
        clearNativeTemplate()

        removeAllViews()
        addView(loadingView)
        loadingView?.playAnimation()
    }

    /**
     * Works like setAdSize with the full-screen animation fixed in advance, but it leaves the
     * background and padding unchanged.
     */
    fun setNativeFullScreenLoading() {
        if (loadingView == null) {
            createLoadingView(R.raw.loading_native_full_screen)
        } else {
            loadingView?.tag = R.raw.loading_native_full_screen
            loadingView?.setAnimation(R.raw.loading_native_full_screen)
        }
        clearNativeTemplate()
        removeAllViews()
        addView(loadingView)
        loadingView?.playAnimation()
    }
}
