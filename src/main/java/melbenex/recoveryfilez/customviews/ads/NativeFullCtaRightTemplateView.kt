/*
 * Binds a Google Mobile Ads NativeAd into an inflated template view and styles it from AdDetails.
 * The binding is created lazily: the layout is inflated into this view and each required child is
 * looked up, failing fast if one is missing. bindStyle sets colors, backgrounds and margins and
 * stores the fallback flag that setNativeAd reads later. setNativeAd registers the asset views,
 * loads the icon, and for media narrower than tall restyles the texts instead of adding a layout
 * listener.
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
import app.ads.templates.FullCtaRightVideoListener as NativeFullCtaRightVideoEndListener
import app.util.isOnline
import app.util.setLeftTopRightMargins
import app.util.setMargins
import com.bumptech.glide.load.engine.DiskCacheStrategy
import bindings.NativeFullCtaRightBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import com.bumptech.glide.request.RequestOptions

class NativeFullCtaRightTemplateView : BaseNativeTemplateView {


    /**
     * Inflated on first access only, whichever of bindingOf, bindStyle or setNativeAd touches it
     * first.
     */
    private val binding by lazy { inflateBinding() }

    companion object {
        fun bindingOf(view: NativeFullCtaRightTemplateView) = view.binding

        @JvmStatic
        fun NativeFullCtaRightTemplateView.inflateBinding(): NativeFullCtaRightBinding {
            LayoutInflater.from(context)
                .inflate(R.layout.gnt_full_cta_right_template_view, this)
            return NativeFullCtaRightBinding(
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
        private fun <T : View> NativeFullCtaRightTemplateView.requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * Copied from hasVideo in bindStyle; false until then, so calling setNativeAd without
     * bindStyle never takes the fallback.
     */
    private var videoFallbackEnabled = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null fields are skipped. Every color string goes through toColorInt, which throws
     * IllegalArgumentException when parsing fails.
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

        // Treats the value as a drawable resource id and swaps the background before the stroke
        // and fill below modify it.
        styles.height?.let { result ->
            binding.background.setBackgroundResource(result.toInt())
        }

        // The cast throws unless the background is a non-null GradientDrawable; mutate isolates
        // the stroke change from other users of the same drawable state.
        styles.description?.let { result ->
            val drawable = binding.background.background.mutate() as GradientDrawable
            drawable.setStroke(resources.getDimensionPixelSize(R.dimen._1sdp), result.toColorInt())
        }

        // A null or non-gradient background is ignored here rather than failing.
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

        // False or null keeps the layout's margins; true clears them on the ad view and on three
        // sides of the notification view.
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

        invalidate()
        requestLayout()
    }


    /**
     * Assigning the asset views before nativeAdView.setNativeAd lets the SDK associate them with
     * the ad.
     */
    override fun setNativeAd(nativeAd: NativeAd) {

        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.nativeAdView.mediaView = binding.mediaView
        binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction

        // The icon view is visible only when the ad has an icon, and its image is loaded only
        // while online.
        binding.icon.isVisible = false
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.isVisible = true
            if (context.isOnline) {
                val iconSize = resources.getDimensionPixelSize(R.dimen._34sdp)
                // Loads a _34sdp square, center-cropped, with _6sdp rounded corners.
                Glide.with(this).load(icon.drawable).centerCrop()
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

            // A null controller ends the method here, with no layout listener.
            if (vc != null) {
                val hasVideoContent = vc.hasVideoContent()
                if (hasVideoContent) {
                    vc.setVideoLifecycleCallbacks(NativeFullCtaRightVideoEndListener())
                }

                if (videoFallbackEnabled) {
                    // A 3:4 image gives 0.75, which takes the branch; a square 1.0 or a missing
                    // ratio does not.
                    val aspectRatio = nativeAd.mediaContent?.aspectRatio ?: 1.0f
                    // Media taller than wide: drop the card background and shade the texts.
                    if (aspectRatio < 1.0f) {
                        binding.background.setLeftTopRightMargins(left = 0, right = 0)
                        binding.background.background = null
                        binding.adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_corners_shape)
                        binding.primary.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
                        binding.primary.setShadowLayer(10f, 2f, 2f, Color.BLACK)

                        binding.body.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
                        binding.body.setShadowLayer(10f, 2f, 2f, Color.BLACK)
                        // Skips the layout listener for tall media in fallback mode.
                        return
                    }
                }

                // Only added when a video controller exists and the tall-media branch did not
                // return.
                binding.background.viewTreeObserver.addOnGlobalLayoutListener(
                    NativeFullCtaRightLayoutListener(this)
                )
            }

        }
    }

}
