/*
 * Shows a Google native ad in a small card template and restyles it from an AdDetails. The layout
 * is inflated into this view when binding is first read, and createBinding fails with the resource
 * name of any required child it cannot find. setNativeAd fills the headline, call-to-action,
 * optional icon and optional body and registers them with the NativeAdView before attaching the
 * ad. bindStyle applies text colors, backgrounds, a stroke and optional margin changes from the
 * non-null AdDetails fields. The two methods can run in either order, since both go through the
 * same cached binding.
 */
package melbenex.recoveryfilez.customviews.ads

import app.util.setLeftTopRightMargins
import app.util.setMargins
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
import ph.SmallTemplateBinding
import com.bumptech.glide.request.RequestOptions as TransformUtils
import app.ads.templates.AdDetails

class NativeSmallTemplateView : BaseNativeTemplateView {

    /**
     * The layout is not inflated until binding is first used, and lazy's synchronized default
     * guarantees a single inflation per instance.
     */
    private val bindingLazy = lazy {
        createBinding(this)
    }

    private val binding: SmallTemplateBinding
        get() = bindingLazy.value


    /**
     * Headline and call-to-action views are always registered. The icon is hidden before the
     * check, so it ends up VISIBLE only when the ad provides one.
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
            // The icon drawable is loaded through Glide tied to this view, center-cropped and
            // rounded with the _6sdp dimension converted to pixels.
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

        // The body view is handed to the ad view only when body text exists.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }
        // The ad is attached only after the asset views are assigned, so the NativeAdView has them
        // all at that moment.
        binding.nativeAdView.setNativeAd(nativeAd)

    }

    /**
     * These only delegate to the base class; the binding stays uninflated until first use.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    /**
     * Null fields are skipped. Non-null color strings are converted with toColorInt, which throws
     * IllegalArgumentException if parsing fails; "#FF00FF00", for example, yields opaque green
     * 0xFF00FF00.
     */
    override fun bindStyle(styles: AdDetails) {

        styles.run {

            // imageUrl supplies the headline text color.
            imageUrl?.let { headline ->
                binding.primary.setTextColor(headline.toColorInt())
            }

            ctaText?.let { bodyColor ->
                binding.body.setTextColor(bodyColor.toColorInt())
            }

            // title is parsed as the card background color behind the call-to-action.
            title?.let { backgroundColor ->
                binding.layoutCta.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor.toColorInt()))
            }
            // height is a drawable resource id for the ad view background, set before the stroke
            // and fill edits so they apply to this new drawable.
            height?.let { backgroundDrawable ->
                binding.nativeAdView.setBackgroundResource(backgroundDrawable)
            }
            // The background is mutated so the stroke stays local to this view, and the cast needs
            // it to be a GradientDrawable. The stroke is the _1sdp dimension in pixels wide.
            description?.let { strokeColor ->
                (binding.nativeAdView.background.mutate() as GradientDrawable).setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    strokeColor.toColorInt()
                )
            }
            // clickUrl sets the fill color of that same GradientDrawable.
            clickUrl?.let { backgroundColor ->
                (binding.nativeAdView.background.mutate() as GradientDrawable).setColor(
                    backgroundColor.toColorInt()
                )
            }

            // width is a drawable resource id for the badge background.
            width?.let { adNotification ->
                binding.adNotificationView.setBackgroundResource(adNotification)
            }
            // Only a true value passes the listed values to the margin helpers; false or null
            // leaves both views' margins as they were.
            autoPlay?.let {
                if (it) binding.adNotificationView.setLeftTopRightMargins(0, 0, null, 12)
                if (it) binding.nativeAdView.setMargins(0, 0, 0, 0)
            }

            // Invalidate redraws the color changes, and requestLayout makes the new backgrounds
            // and margins take effect in layout.
            invalidate()
            requestLayout()

        }
    }

    companion object {
        /**
         * Each call inflates the layout again, independent of the cached lazy binding, so mixing
         * both on one view attaches the template twice.
         */
        @JvmStatic
        fun inflateBinding(parent: NativeSmallTemplateView) = createBinding(parent)

        // Inflates the template into the given view and binds its required children.
        private fun createBinding(parent: NativeSmallTemplateView): SmallTemplateBinding {
            // With parent as root the layout is attached to this view, and the returned root is
            // the parent, which the lookups then search.
            val inflater = LayoutInflater.from(parent.context)
            val root = inflater.inflate(R.layout.gnt_small_template_view, parent)
            // id tracks the lookup in progress, so the exception below reports the resource name
            // of the first child that is missing.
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
                                                // The custom view itself is the binding's root, with
                                                // the located children after it.
                                                return SmallTemplateBinding(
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
