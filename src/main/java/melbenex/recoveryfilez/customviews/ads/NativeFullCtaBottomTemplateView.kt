/*
 * Fills an inflated native ad template with a Google Mobile Ads NativeAd and styles it from an
 * AdDetails object. The binding is built lazily on first use: the layout is inflated into this
 * view, and inflation fails at once if a required child is absent. bindStyle applies colors,
 * drawable resources and margins, and records whether the tall-media fallback is on. setNativeAd
 * then fills the text, icon and media and registers them with the NativeAdView. Depending on the
 * media shape, it either restyles the texts or attaches a layout listener, so bindStyle must run
 * first for the fallback flag to count.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ads.templates.AdDetails
import app.ads.templates.FullCtaBottomVideoListener as NativeFullCtaBottomVideoEndListener
import app.util.isOnline
import app.util.setLeftTopRightMargins
import app.util.setMargins
import com.bumptech.glide.load.engine.DiskCacheStrategy
import bindings.NativeFullCtaBottomBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import com.bumptech.glide.request.RequestOptions

class NativeFullCtaBottomTemplateView : BaseNativeTemplateView {

    /**
     * Lazy, so inflation and the child lookups happen once, on the first access from bindingOf,
     * bindStyle or setNativeAd.
     */
    private val binding by lazy { inflateBinding() }

    companion object {
        fun bindingOf(view: NativeFullCtaBottomTemplateView) = view.binding

        @JvmStatic
        fun NativeFullCtaBottomTemplateView.inflateBinding(): NativeFullCtaBottomBinding {
            LayoutInflater.from(context)
                .inflate(R.layout.gnt_full_cta_bottom_template_view, this)
            return NativeFullCtaBottomBinding(
                nativeAdTemplateView = this,
                adNotificationView = requireChildView(R.id.ad_notification_view),
                background = requireChildView(R.id.background),
                body = requireChildView(R.id.body),
                cta = requireChildView(R.id.cta),
                icon = requireChildView(com.google.android.material.R.id.icon),
                layoutCta = requireChildView(R.id.layout_cta),
                mediaView = requireChildView(R.id.media_view),
                nativeAdView = requireChildView(R.id.native_ad_view),
                primary = requireChildView(R.id.primary)
            )
        }

        // Fails with the resource name of the first child view missing from the inflated layout.
        private fun <T : View> NativeFullCtaBottomTemplateView.requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * Written only by bindStyle from hasVideo and read in setNativeAd; it stays false unless
     * bindStyle supplied true beforehand.
     */
    private var videoFallbackEnabled = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A null style field leaves its view untouched. Color strings pass through toColorInt, which
     * throws IllegalArgumentException on text it cannot parse.
     */
    override fun bindStyle(styles: AdDetails) {
        styles.imageUrl?.let {
            binding.primary.setTextColor(it.toColorInt())
        }

        styles.ctaText?.let {
            binding.body.setTextColor(it.toColorInt())
        }

        styles.title?.let {
            val colorStateList = ColorStateList.valueOf(it.toColorInt())
            binding.layoutCta.backgroundTintList = colorStateList
        }

        // The value is used as a drawable resource id, and it runs before the stroke and fill
        // steps so that they mutate this new drawable.
        styles.height?.let { result ->
            binding.background.setBackgroundResource(result.toInt())
        }

        // Requires a non-null GradientDrawable background, or the cast throws; mutate keeps the
        // stroke from reaching other views that share the drawable's state.
        styles.description?.let { result ->
            val drawable = binding.background.background.mutate() as GradientDrawable
            drawable.setStroke(resources.getDimensionPixelSize(R.dimen._1sdp), result.toColorInt())
        }

        // Unlike the stroke step, a missing or non-gradient background is skipped here.
        styles.clickUrl?.let {
            val drawable = binding.background.background?.mutate()
            if (drawable is GradientDrawable) {
                drawable.setColor(it.toColorInt())
            }
        }

        styles.width?.let { result ->
            binding.adNotificationView.setBackgroundResource(result.toInt())
        }

        styles.hasVideo?.let {
            videoFallbackEnabled = it
        }

        // Only true changes anything: it zeroes all margins of the ad view and the left, top and
        // right margins of the notification view.
        styles.autoPlay?.let {
            if (it) {
                with(binding.nativeAdView) {
                    setMargins(0, 0, 0, 0)
                }
                with(binding.adNotificationView) {
                    setLeftTopRightMargins(0, 0)
                }
            }
        }

        // Margins and backgrounds may have changed, so redraw and remeasure.
        invalidate()
        requestLayout()
    }


    /**
     * The asset views are assigned to the NativeAdView before its setNativeAd call, so the SDK
     * ties the headline, call to action, media and body to the ad.
     */
    override fun setNativeAd(nativeAd: NativeAd) {

        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.nativeAdView.mediaView = binding.mediaView
        binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction

        // Hidden first, so an ad without an icon shows none; with an icon the view is shown, but
        // Glide loads the image only while the device is online.
        binding.icon.isVisible = false
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.isVisible = true
            if (context.isOnline) {
                val iconSize = resources.getDimensionPixelSize(R.dimen._34sdp)
                // Requests a square bitmap of _34sdp pixels, center-cropped and with corners
                // rounded by _6sdp.
                Glide.with(this)
                    .load(icon.drawable)
                    .centerCrop()
                    .override(iconSize, iconSize)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen._6sdp))))
                    .into(binding.icon)
            }
        }

        val body = nativeAd.body
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }

        binding.nativeAdView.setNativeAd(nativeAd)

        val mediaContent = nativeAd.mediaContent

        mediaContent?.let {
            val vc = it.videoController
            // Without a video controller, the method ends with no callbacks and no layout
            // listener.
            if (vc != null) {
                val hasVideoContent = vc.hasVideoContent()
                if (hasVideoContent) {
                    vc.setVideoLifecycleCallbacks(NativeFullCtaBottomVideoEndListener())
                }

                if (videoFallbackEnabled) {
                    // A 9:16 video gives 0.5625, below 1, so the branch runs; a 16:9 video gives
                    // about 1.78 and falls through. A null ratio counts as 1.0 and does not
                    // qualify.
                    val aspectRatio = nativeAd.mediaContent?.aspectRatio ?: 1.0f
                    // Media taller than wide: drop the card background and shade the texts.
                    if (aspectRatio < 1.0f) {
                        binding.background.setLeftTopRightMargins(left = 0, right = 0)
                        binding.background.background = null
                        binding.adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_corners_shape)
                        binding.primary.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
                        binding.primary.setShadowLayer(
                            /* radius = */ 10.toFloat(),
                            /* dx = */ 2.toFloat(),
                            /* dy = */ 2.toFloat(),
                            /* color = */ Color.BLACK
                        )

                        binding.body.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
                        binding.body.setShadowLayer(
                            /* radius = */ 10.toFloat(),
                            /* dx = */ 2.toFloat(),
                            /* dy = */ 2.toFloat(),
                            /* color = */ Color.BLACK
                        )
                        // Leaves before the layout listener is added, so tall media in fallback
                        // mode never gets one.
                        return
                    }
                }

                // Reached when the fallback is off or the media is at least as wide as it is tall.
                binding.background.viewTreeObserver.addOnGlobalLayoutListener(
                    NativeFullCtaBottomLayoutListener(this)
                )
            }
        }
    }

}
