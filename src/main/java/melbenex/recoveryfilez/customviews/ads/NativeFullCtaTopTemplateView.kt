/*
 * Binds a Google Mobile Ads NativeAd into a layout inflated into this view, and restyles that
 * layout from an AdDetails object. Both bindStyle and setNativeAd reach the child views through a
 * lazily inflated binding, so whichever runs first inflates the layout. bindStyle sets
 * keepBackground, and setNativeAd reads it only when the ad's media content has a video
 * controller, so styling has to come before the ad for that flag to count. In that
 * video-controller case the card background is removed and both texts switch to a dark color with
 * a black shadow.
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
import app.ads.templates.AdDetails
import app.ads.templates.FullCtaTopVideoListener as VideoEndListenerC
import melbenex.recoveryfilez.customviews.ads.isContextValid
import app.util.setLeftTopRightMargins
import app.util.setMargins
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvalix.barcodescanner.qrcodereader.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import androidx.core.content.ContextCompat
import databinding.NativeFullCtaTopBinding
import com.bumptech.glide.request.RequestOptions

class NativeFullCtaTopTemplateView : BaseNativeTemplateView {

	/**
	 * When set, media taller than wide drops the card background
	 */
	private var keepBackground = false

	/**
	 * Inflation waits for the first access and runs once, so the layout is attached to this view a
	 * single time however many calls follow.
	 */
	private val binding by lazy {
		inflateBinding(this)
	}

	companion object {
		@JvmStatic

		fun inflateBinding(view: NativeFullCtaTopTemplateView): NativeFullCtaTopBinding {
			// Passing this view as root attaches the inflated children to it, so bind can then
			// find them by id on the view itself.
			LayoutInflater.from(view.context).inflate(R.layout.gnt_full_cta_top_template_view, view)
			return NativeFullCtaTopBinding.bind(view)
		}
	}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Each style field is applied only when non-null; any color string must be one
	 * Color.parseColor accepts, or it throws IllegalArgumentException.
	 */
	override fun bindStyle(styles: AdDetails) {
		styles.imageUrl?.let {
			binding.primary.setTextColor(Color.parseColor(it))
		}
		styles.ctaText?.let {
			binding.body.setTextColor(Color.parseColor(it))
		}
		styles.title?.let {
			binding.layoutCta.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
		}
		// Applied before the stroke and fill steps, so they edit this new drawable rather than the
		// old one.
		styles.height?.let {
			binding.background.setBackgroundResource(it)
		}
		styles.description?.let {
			// mutate keeps the stroke off other views sharing the same drawable resource; the cast
			// throws ClassCastException when the background is not a GradientDrawable.
			val gdToStroke = binding.background.background.mutate() as GradientDrawable
			gdToStroke.setStroke(resources.getDimensionPixelSize(R.dimen._1sdp), Color.parseColor(it))
		}
		styles.clickUrl?.let {
			// Unlike the stroke step, a null or non-gradient background is simply skipped here.
			val gdToFill = binding.background.background?.mutate()
			if (gdToFill is GradientDrawable) {
				gdToFill.setColor(Color.parseColor(it))
			}
		}
		styles.width?.let {
			binding.adNotificationView.setBackgroundResource(it)
		}
		styles.hasVideo?.let {
			keepBackground = it
		}
		styles.autoPlay?.let {
			if (it) {
				binding.nativeAdView.setMargins(0, 0, 0, 0)
				binding.adNotificationView.setLeftTopRightMargins(0, 0)
			}
		}
		// The margin and background changes above need a redraw and a new measure pass.
		invalidate()
		requestLayout()
	}

	/**
	 * Set Native Ad
	 */
	override fun setNativeAd(nativeAd: NativeAd) {

		// Asset views are assigned before NativeAdView.setNativeAd, which links clicks and
		// impressions to the views registered at that point.
		binding.nativeAdView.callToActionView = binding.cta
		binding.nativeAdView.headlineView = binding.primary
		binding.nativeAdView.mediaView = binding.mediaView
		binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

		binding.primary.text = nativeAd.headline
		binding.cta.text = nativeAd.callToAction

		// Hidden first so a reused view shows no stale icon when the new ad has none.
		binding.icon.visibility = View.GONE

		val icon = nativeAd.icon
		if (icon != null) {
			binding.icon.visibility = View.VISIBLE
			if (isContextValid(context)) {
				// The icon loads at a fixed square size with rounded corners; if isContextValid
				// rejects the context, the icon is visible but nothing is loaded into it.
				val iconSize = resources.getDimensionPixelSize(R.dimen._34sdp)
				Glide.with(this)
					.load(icon.drawable).centerCrop()
					.override(iconSize, iconSize)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.apply(RequestOptions.bitmapTransform(RoundedCornersTransform(context.resources.getDimensionPixelSize(R.dimen._6sdp))))
					.into(binding.icon)
			}
		}
		val body = nativeAd.body
		// With no body, the text view keeps its earlier text and is not registered as the body
		// asset.
		if (body != null) {
			binding.body.text = body
			binding.nativeAdView.bodyView = binding.body
		}
		binding.nativeAdView.setNativeAd(nativeAd)

		nativeAd.mediaContent?.videoController?.let { mMediaContent ->
			if(mMediaContent.hasVideoContent()) {
				mMediaContent.videoLifecycleCallbacks = VideoEndListenerC()
			}
			if (keepBackground) {
				// A missing aspect ratio counts as 1, which is not below 1, so it falls through to
				// the listener. For example, 0.5625 (portrait 9:16) restyles at once and returns,
				// while 1.78 waits for layout.
				val currentAspectRatio = nativeAd.mediaContent?.aspectRatio ?: 1F
				if (currentAspectRatio < 1F) {
					binding.background.setLeftTopRightMargins(left = 0, right = 0)
					binding.background.background = null
					binding.adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_corners_shape)
					binding.primary.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
					binding.primary.setShadowLayer(10F, 2F, 2F, android.graphics.Color.BLACK)
					binding.body.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
					binding.body.setShadowLayer(10F, 2F, 2F, android.graphics.Color.BLACK)
					return
				}
			}
			// The listener is never removed, so this restyling runs again on every global layout
			// of the background view.
			binding.background.viewTreeObserver.addOnGlobalLayoutListener {
				binding.background.setLeftTopRightMargins(left = 0, right = 0)
				binding.background.background = null
				binding.adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_corners_shape)
				binding.primary.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
				binding.primary.setShadowLayer(10F, 2F, 2F, android.graphics.Color.BLACK)
				binding.body.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
				binding.body.setShadowLayer(10F, 2F, 2F, android.graphics.Color.BLACK)
			}
		}
	}
}
