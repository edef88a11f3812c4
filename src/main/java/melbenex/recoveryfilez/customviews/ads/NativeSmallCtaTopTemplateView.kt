/*
 * Shows a small native ad inside a custom view. The layout binding is inflated into this view the
 * first time it is needed. bindStyle recolours and reshapes the layout from the optional AdDetails
 * fields. setNativeAd fills in the headline, call-to-action, icon and body, then hands the ad to
 * the NativeAdView. Both methods go through getBinding, so whichever runs first triggers the
 * inflation.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import databinding.NativeSmallCtaTopTemplateBinding
import app.ads.templates.AdDetails
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import app.util.setLeftTopRightMargins
import app.util.setMargins

class NativeSmallCtaTopTemplateView : BaseNativeTemplateView {
    /**
     * Inflation waits until getBinding is first called, and the same binding is reused after that,
     * with this view as its parent.
     */
    private val lazyBinding = lazy { NativeSmallCtaTopTemplateBinding.inflate(LayoutInflater.from(context), this) }

    private fun getBinding() = lazyBinding.value



    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * Each field is applied only when it is non-null. Colour strings go through Color.parseColor,
     * so they must look like #RRGGBB or #AARRGGBB (for example, #80000000 is black with alpha 128
     * of 255); any other string throws IllegalArgumentException.
     */
    override fun bindStyle(styles: AdDetails) {
        styles.textColorAds?.let { colorText ->
            getBinding().primary.setTextColor(Color.parseColor(colorText))
        }
        styles.bodyColor?.let { colorText ->
            getBinding().body.setTextColor(Color.parseColor(colorText))
        }
        styles.buttonBackgroundColor?.let { hexColor ->
            getBinding().layoutCta.setCardBackgroundColor(
                ColorStateList.valueOf(
                    Color.parseColor(hexColor)
                )
            )

        }
        // This step runs before the stroke and fill steps, so those two edit this new background
        // and not the old one.
        styles.border?.let { borderThickness ->
            getBinding().nativeAdView.setBackgroundResource(borderThickness)

        }

        // mutate gives this view its own copy of the drawable state, so the stroke does not change
        // other views that use the same resource. The cast fails if the background is not a
        // GradientDrawable.
        styles.strokeColor?.let { strokeColor ->

            val backgroundDrawable = getBinding().nativeAdView.background.mutate()
            val color = Color.parseColor(strokeColor)
            val strokeWidthPx = resources.getDimensionPixelSize(R.dimen._1sdp)
            (backgroundDrawable as GradientDrawable).setStroke(strokeWidthPx, color)
        }

        styles.backgroundColor?.let { styleText ->

            val backgroundDrawable = getBinding().nativeAdView.background.mutate()
            (backgroundDrawable as GradientDrawable).setColor(Color.parseColor(styleText))
        }

        styles.headBackground?.let { backgroundDrawable ->

            getBinding().adNotificationView.setBackgroundResource(backgroundDrawable)

        }
        // removeMargins is nullable, so only an explicit true clears the margins.
        if (styles.removeMargins == true) {
            getBinding().nativeAdView.setMargins(0,0,0,0)
            getBinding().adNotificationView.setLeftTopRightMargins(0,0)
        }


        // Redraw and re-measure so the colour and margin changes above take effect.
        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        getBinding().nativeAdView.callToActionView = getBinding().cta
        getBinding().nativeAdView.headlineView = getBinding().primary
        getBinding().primary.text = nativeAd.headline
        getBinding().cta.text = nativeAd.callToAction
        // The icon is hidden by default, so an ad without one does not keep showing an icon set
        // earlier.
        getBinding().icon.isVisible = false
        val icon = nativeAd.icon

        if (icon != null) {
            getBinding().icon.isVisible = true


            // The radius is the _6sdp dimension in pixels. DiskCacheStrategy.ALL caches both the
            // source image and the rounded result.
            Glide.with(this)
                .load(icon.drawable)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(context.resources.getDimensionPixelSize(R.dimen._6sdp))))
                .into(getBinding().icon)
        }

        val body = nativeAd.body

        if (body != null) {
            getBinding().body.text = body
            getBinding().nativeAdView.bodyView = getBinding().body
        }

        // This call comes last so the NativeAdView sees every asset view registered above.
        getBinding().nativeAdView.setNativeAd(nativeAd)
    }

    companion object {
        /** Inflates the template's layout into view and binds it, as the lazy binding does. */
        @JvmStatic
        fun inflateBinding(view: NativeSmallCtaTopTemplateView): NativeSmallCtaTopTemplateBinding =
            NativeSmallCtaTopTemplateBinding.inflate(LayoutInflater.from(view.context), view)
    }
}
