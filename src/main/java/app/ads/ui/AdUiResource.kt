package app.ads.ui

import app.ads.config.AdAnchor
import app.ads.config.AdSizeType
import app.ads.config.AdState
import app.ads.config.BannerSize
import app.ads.config.NativeAdConfig
import app.ads.config.ResultBannerSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * What the ad manager tells the screens about the banner or native ad of an anchored place, on its
 * bannerFlow: the place is being loaded (with the ad type and size, so the screen shows a loading
 * frame of that size), hidden, or loaded with a banner view or a native ad.
 */
sealed class AdUiResource

class AdUiAnchored(
    @JvmField val anchor: AdAnchor,
    @JvmField val adSizeType: AdSizeType,
    @JvmField val bannerSize: BannerSize,
    @JvmField val resultBannerSize: ResultBannerSize
) : AdUiResource()

class AdUiHidden(@JvmField val anchor: AdAnchor) : AdUiResource()

class AdUiLoaded(@JvmField val adView: AdView, @JvmField val anchor: AdAnchor, @JvmField val config: AdState) : AdUiResource()

class AdUiNativeLoaded(@JvmField val nativeAd: NativeAd, @JvmField val anchor: AdAnchor, @JvmField val config: NativeAdConfig) : AdUiResource()

/** States of the ad start-up (consent and SDK initialisation), on the manager's full-screen flow. */
object AdUiLoading

object AdUiError

object AdUiEmpty
