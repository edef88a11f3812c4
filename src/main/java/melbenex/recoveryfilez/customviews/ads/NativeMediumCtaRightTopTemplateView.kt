/*
 * Fills a layout inflated into this view with a Google Mobile Ads NativeAd and recolors it from an
 * AdDetails object. Either bindStyle or setNativeAd triggers the one-time lazy inflation, so call
 * order between them does not matter. bindStyle sets text colors, the call-to-action card color,
 * backgrounds with stroke and fill, and optionally clears margins; setNativeAd assigns asset
 * views, sets texts and the rounded icon, and finally binds the ad.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ads.templates.AdDetails
import app.util.setLeftTopRightMargins
import app.util.setMargins
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import databinding.NativeMediumCtaRightTopBinding
import com.bumptech.glide.request.RequestOptions

class NativeMediumCtaRightTopTemplateView : BaseNativeTemplateView {

	/**
	 * Created on first access and reused afterwards, so the layout is inflated only once.
	 */
	private val binding by lazy {
		inflateBinding(this)
	}

	companion object {
		@JvmStatic
		fun inflateBinding(view: NativeMediumCtaRightTopTemplateView): NativeMediumCtaRightTopBinding {
			LayoutInflater.from(view.context).inflate(R.layout.gnt_medium_cta_right_top, view)
			return NativeMediumCtaRightTopBinding.bind(view)
		}
	}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Only non-null style fields take effect; color strings that Color.parseColor cannot read
	 * throw IllegalArgumentException.
	 */
	override fun bindStyle(styles: AdDetails) {
		styles.imageUrl?.let {
			binding.primary.setTextColor(Color.parseColor(it))
		}
		styles.ctaText?.let {
			binding.body.setTextColor(Color.parseColor(it))
		}
		styles.title?.let {
			binding.layoutCta.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
		}
		// Must precede the stroke and fill steps, which mutate whatever background is set at that
		// moment.
		styles.height?.let {
			binding.nativeAdView.setBackgroundResource(it)
		}
		styles.description?.let {
			// The cast fails with ClassCastException unless the background is a GradientDrawable;
			// mutate keeps the stroke from reaching other views that share the resource.
			val gdToStroke = binding.nativeAdView.background.mutate() as GradientDrawable
			gdToStroke.setStroke(resources.getDimensionPixelSize(R.dimen._1sdp), Color.parseColor(it))
		}
		styles.clickUrl?.let {
			val gdToFill = binding.nativeAdView.background.mutate() as GradientDrawable
			gdToFill.setColor(Color.parseColor(it))
		}
		styles.width?.let {
			binding.adNotificationView.setBackgroundResource(it)
		}
		styles.autoPlay?.let {
			// Only true clears the margins; false leaves them as they were.
			if (it) {
				binding.nativeAdView.setMargins(0, 0, 0, 0)
				binding.adNotificationView.setLeftTopRightMargins(0, 0)
			}
		}
		invalidate()
		requestLayout()
	}

	/**
	 * Set Native Ad
	 */
	override fun setNativeAd(nativeAd: NativeAd) {

		// These views are set before the ad is handed to the NativeAdView, so clicks and
		// impressions are tracked on them.
		binding.nativeAdView.callToActionView = binding.cta
		binding.nativeAdView.headlineView = binding.primary
		binding.nativeAdView.mediaView = binding.mediaView

		binding.primary.text = nativeAd.headline
		binding.cta.text = nativeAd.callToAction

		// Hidden up front so an ad without an icon does not show a leftover image.
		binding.icon.visibility = View.GONE

		val icon = nativeAd.icon
		if (icon != null) {
			binding.icon.visibility = View.VISIBLE
			Glide.with(this)
				.load(icon.drawable).centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.apply(RequestOptions.bitmapTransform(RoundedCornersTransform(context.resources.getDimensionPixelSize(R.dimen._6sdp))))
				.into(binding.icon)
		}
		val body = nativeAd.body
		// When the body is null, the earlier text stays and no body view is registered.
		if (body != null) {
			binding.body.text = body
			binding.nativeAdView.bodyView = binding.body
		}
		binding.nativeAdView.setNativeAd(nativeAd)
	}
}
