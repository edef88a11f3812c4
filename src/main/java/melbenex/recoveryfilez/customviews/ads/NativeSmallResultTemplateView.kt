/*
 * Shows a Google native ad in a compact card layout and restyles it from an AdDetails. The layout
 * is inflated into this view on first use of binding: createBinding looks up each required child
 * and throws if any is missing. setNativeAd copies the headline, call-to-action, optional icon and
 * optional body into those children and registers them with the NativeAdView before attaching the
 * ad. bindStyle applies colors, backgrounds and a stroke from whichever AdDetails fields are
 * non-null. Both methods share the one cached binding, so whichever runs first triggers the
 * inflation.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ralvalix.barcodescanner.qrcodereader.R
import androidx.viewbinding.ViewBindings
import ph.SmallResultBinding
import com.bumptech.glide.request.RequestOptions as TransformUtils
import app.ads.templates.AdDetails

class NativeSmallResultTemplateView : BaseNativeTemplateView {

    /**
     * Inflation is deferred to the first access instead of running in a constructor, and lazy's
     * default synchronized mode inflates the layout at most once per view instance.
     */
    private val bindingLazy = lazy {
        createBinding(this)
    }

    private val binding: SmallResultBinding
        get() = bindingLazy.value


    /**
     * Headline and call-to-action are registered and filled for every ad. The icon starts GONE and
     * becomes VISIBLE only when the ad supplies one, so an ad without an icon shows no icon view.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction
        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // Glide requests are scoped to this view; the drawable is center-cropped and its
            // corners rounded with a radius equal to the _6sdp dimension in pixels.
            Glide.with(this)
                .load(icon.drawable)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(
                    TransformUtils.bitmapTransform(RoundedCornersTransform(context.resources.getDimensionPixelSize(R.dimen._6sdp)))
                )
                .into(binding.icon)
        }
        val body = nativeAd.body

        // The body view is registered with the ad view only when the ad has body text.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }
        // This is called last so the NativeAdView already has every asset view assigned above when
        // the ad is attached.
        binding.nativeAdView.setNativeAd(nativeAd)

    }

    /**
     * Constructors only forward to the base class; no layout is inflated here because the binding
     * is lazy.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    /**
     * Each field is applied only when non-null. Color strings go through toColorInt, which throws
     * IllegalArgumentException on a string it cannot parse; "#80FF0000", for example, becomes
     * 0x80FF0000, half-transparent red.
     */
    override fun bindStyle(styles: AdDetails) {

        styles.run {

            // imageUrl is parsed as the headline text color.
            imageUrl?.let { headline ->
                binding.primary.setTextColor(headline.toColorInt())
            }

            ctaText?.let { bodyColor ->
                binding.body.setTextColor(bodyColor.toColorInt())
            }

            title?.let { backgroundColor ->
                binding.layoutCta.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor.toColorInt()))
            }
            // height is used as a drawable resource id. It runs before the stroke and fill steps
            // below, which edit whatever background is current at that point.
            height?.let { backgroundDrawable ->
                binding.nativeAdView.setBackgroundResource(backgroundDrawable)
            }
            // mutate() keeps this stroke from spreading to other views that share the drawable's
            // state. The cast needs the current background to be a GradientDrawable, and the
            // stroke width is the _1sdp dimension in pixels.
            description?.let { strokeColor ->
                (binding.nativeAdView.background.mutate() as GradientDrawable).setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    strokeColor.toColorInt()
                )
            }
            // clickUrl sets the fill color of the same mutated GradientDrawable.
            clickUrl?.let { backgroundColor ->
                (binding.nativeAdView.background.mutate() as GradientDrawable).setColor(
                    backgroundColor.toColorInt()
                )
            }

            // width is used as a drawable resource id for the ad badge background.
            width?.let { adNotification ->
                binding.adNotificationView.setBackgroundResource(adNotification)
            }

            // A redraw picks up the color changes, and a new layout pass is requested because new
            // backgrounds can change sizes and padding.
            invalidate()
            requestLayout()

        }
    }

    companion object {
        /**
         * This static entry inflates a fresh copy on each call, apart from the cached lazy
         * binding, so using it on a view whose binding was already accessed adds the layout a
         * second time.
         */
        @JvmStatic
        fun inflateBinding(parent: NativeSmallResultTemplateView) = createBinding(parent)

        // Inflates the template into the given view and binds its required children.
        private fun createBinding(parent: NativeSmallResultTemplateView): SmallResultBinding {
            // Passing parent as root attaches the layout to this view, and inflate then returns
            // parent itself, so the lookups below search its new children.
            val inflater = LayoutInflater.from(parent.context)
            val root = inflater.inflate(R.layout.gnt_small_result_template_view, parent)
            // id always holds the id being checked, so when a lookup returns null the exception
            // names that exact view; a missing body, for example, is reported by its own resource
            // name.
            var id = R.id.ad_notification_view
            val adNotificationView = ViewBindings.findChildViewById<MaterialTextView>(root, id)
            if (adNotificationView != null) {
                id = R.id.background
                val background = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                if (background != null) {
                    id = R.id.body
                    val body = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                    if (body != null) {
                        id = R.id.cta
                        val cta = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                        if (cta != null) {
                            id = com.google.android.material.R.id.icon
                            val icon = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                            if (icon != null) {
                                id = R.id.layout_cta
                                val layoutCta = ViewBindings.findChildViewById<MaterialCardView>(root, id)
                                if (layoutCta != null) {
                                    id = R.id.layout_view
                                    val layoutView = ViewBindings.findChildViewById<RelativeLayout>(root, id)
                                    if (layoutView != null) {
                                        id = R.id.native_ad_view
                                        val nativeAdView = ViewBindings.findChildViewById<NativeAdView>(root, id)
                                        if (nativeAdView != null) {
                                            id = R.id.primary
                                            val primary = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                                            if (primary != null) {
                                                // The binding's root is the custom view itself,
                                                // followed by the children found above.
                                                return SmallResultBinding(
                                                    parent,
                                                    adNotificationView,
                                                    background,
                                                    body,
                                                    cta,
                                                    icon,
                                                    layoutCta,
                                                    nativeAdView,
                                                    primary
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
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )
        }
    }
}
