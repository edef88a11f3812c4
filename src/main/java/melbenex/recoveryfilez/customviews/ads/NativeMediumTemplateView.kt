/*
 * Binds a Google Mobile Ads native ad to a medium layout inflated from gnt_medium_template_view,
 * and applies colors, backgrounds and margins taken from an AdDetails. The binding is lazy, so the
 * first bindStyle or setNativeAd call inflates the layout and looks up its child views. bindStyle
 * treats nullable AdDetails fields as color strings or drawable resource ids and skips each one
 * that is null. setNativeAd fills the headline, call to action, icon and body views and registers
 * them with the NativeAdView, then passes the ad to it last.
 */
package melbenex.recoveryfilez.customviews.ads

import app.ads.templates.AdDetails
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setLeftTopRightMargins
import app.util.setMargins
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ralvalix.barcodescanner.qrcodereader.R
import databinding.NativeMediumTemplateBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

class NativeMediumTemplateView : BaseNativeTemplateView {
    /**
     * The first access calls inflateBinding and keeps its result; if that call throws, Kotlin's
     * lazy stores nothing and the next access calls it again.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Color.parseColor reads forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on other text, which skips every styling step after the failing
     * one.
     */
    override fun bindStyle(styles: AdDetails) {
        // The imageUrl string sets the headline text color.
        styles.imageUrl?.let {ctaTextColor->
            binding.primary.setTextColor(Color.parseColor(ctaTextColor))
        }
        // The ctaText string sets the body text color.
        styles.ctaText?.let {descColor->
            binding.body.setTextColor(Color.parseColor(descColor))
        }
        // The title string colors the call-to-action card, the same color for every state.
        styles.title?.let {ctaBgColor->
            binding.layoutCta.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(ctaBgColor)))
        }
        // height is treated as a drawable resource id and replaces the ad view background first,
        // so the stroke and fill below change this drawable.
        styles.height?.let {bgRes->
            binding.nativeAdView.setBackgroundResource(bgRes)
        }
        // mutate keeps the stroke on this view's own copy of the drawable state, not on other
        // views using the same resource; a background that is not a GradientDrawable makes the
        // cast throw ClassCastException.
        styles.description?.let {strokeColor->
            val strokeGradientDrawable = binding.nativeAdView.background.mutate() as GradientDrawable
            strokeGradientDrawable.setStroke(
                resources.getDimensionPixelSize(R.dimen._1sdp),
                Color.parseColor(strokeColor)
            )
        }
        // Sets the solid fill of that background while keeping any stroke applied above.
        styles.clickUrl?.let {bgColor->
            val backgroundGradientDrawable = binding.nativeAdView.background.mutate() as GradientDrawable
            backgroundGradientDrawable.setColor(Color.parseColor(bgColor))
        }
        // width is treated as a drawable resource id for the notification label's background.
        styles.width?.let {adBgRes->
            binding.adNotificationView.setBackgroundResource(adBgRes)
        }
        // Runs only for an explicit true, so a null autoPlay leaves the margins as laid out.
        if (styles.autoPlay == true){
            binding.nativeAdView.setMargins(0, 0, 0, 0)
            setLeftTopRightMargins(binding.adNotificationView, 0)
        }
        // Redraws and re-measures the view after the background and margin changes.
        invalidate()
        requestLayout()
    }

    /**
     * The asset views are registered with the NativeAdView before its setNativeAd call at the end,
     * so it already knows them when the ad is attached.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        val callToActionButton = binding.cta
        val logo = binding.icon
        val headlineTextView = binding.primary
        val bodyTextView = binding.body
        val nativeMediaView = binding.mediaView
        binding.nativeAdView.callToActionView = callToActionButton
        binding.nativeAdView.headlineView = headlineTextView
        binding.nativeAdView.mediaView = nativeMediaView
        headlineTextView.text = nativeAd.headline
        callToActionButton.text = nativeAd.callToAction
        // The icon stays hidden unless the ad has one, so an icon from an earlier ad does not
        // remain.
        logo.visibility = View.GONE
        nativeAd.icon?.let { icon ->
            logo.visibility = View.VISIBLE
            // Center-crops the icon drawable and rounds its corners by the _6sdp dimension before
            // showing it.
            Glide.with(this)
                .load(icon.drawable)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransform(
                            context.resources.getDimensionPixelSize(R.dimen._6sdp),
                        )
                    )
                )
                .into(logo)
        }
        // A null body leaves the text view's earlier text in place and leaves it unregistered as
        // the body view.
        nativeAd.body?.let { body ->
            bodyTextView.text = body
            binding.nativeAdView.bodyView = bodyTextView
        }
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    companion object {
        @JvmStatic
        fun inflateBinding(view: NativeMediumTemplateView): NativeMediumTemplateBinding {
            // Inflating with this view as root attaches the layout's children to it, which the
            // lookups below depend on.
            LayoutInflater.from(view.context).inflate(R.layout.gnt_medium_template_view, view)
            // Id of the view looked up last, reported when it is missing
            var id = R.id.ad_notification_view
            // Each lookup runs only if the one before it succeeded, and id is updated first; if
            // media_view is missing, for example, the error names media_view. A found view of
            // another type fails the cast with ClassCastException.
            val adNotificationView = ViewBindings.findChildViewById<View>(view, R.id.ad_notification_view) as MaterialTextView?
            if (adNotificationView != null) {
                id = R.id.background
                val background = ViewBindings.findChildViewById<View>(view, R.id.background) as ConstraintLayout?
                if (background != null) {
                    id = R.id.body
                    val body = ViewBindings.findChildViewById<View>(view, R.id.body) as MaterialTextView?
                    if (body != null) {
                        id = R.id.cta
                        val cta = ViewBindings.findChildViewById<View>(view, R.id.cta) as MaterialTextView?
                        if (cta != null) {
                            // This id is read from the Material library's R class rather than the
                            // app's.
                            id = com.google.android.material.R.id.icon
                            val icon = ViewBindings.findChildViewById<View>(view, com.google.android.material.R.id.icon) as AppCompatImageView?
                            if (icon != null) {
                                id = R.id.layout_cta
                                val layoutCta = ViewBindings.findChildViewById<View>(view, R.id.layout_cta) as MaterialCardView?
                                if (layoutCta != null) {
                                    id = R.id.media_view
                                    val mediaView = ViewBindings.findChildViewById<View>(view, R.id.media_view) as MediaView?
                                    if (mediaView != null) {
                                        id = R.id.native_ad_view
                                        val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) as NativeAdView?
                                        if (nativeAdView != null) {
                                            id = R.id.primary
                                            val primary = ViewBindings.findChildViewById<View>(view, R.id.primary) as MaterialTextView?
                                            if (primary != null) {
                                                // Reached only after all nine child views are found,
                                                // with the root view passed first.
                                                return NativeMediumTemplateBinding(
                                                    view, adNotificationView, background, body, cta, icon,
                                                    layoutCta, mediaView, nativeAdView, primary
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Builds the error message from the resource name of the last id tried.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
