package app.ads

import app.ads.config.BannerAdPlace
import app.ads.ui.AdUiLoaded
import com.google.android.gms.ads.AdView

/**
 * Emits the loaded banner on bannerFlowSource, tagged with config.placeName.
 */
suspend fun AdManager.emitAdLoaded(adView: AdView, config: BannerAdPlace) {
    bannerFlowSource.emit(AdUiLoaded(adView, config.placeName, config))
}
