package app.ads

import app.ads.config.NativeAdConfig
import app.ads.ui.AdUiNativeLoaded
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Emits the loaded native ad on bannerFlowSource, using config.anchor.
 */
suspend fun AdManager.emitNativeAdLoaded(nativeAd: NativeAd, config: NativeAdConfig) {
    bannerFlowSource.emit(AdUiNativeLoaded(nativeAd, config.anchor, config))
}
