package app.ads

import app.ads.config.AdAnchor
import app.ads.config.AdSizeType
import app.ads.config.BannerSize
import app.ads.config.ResultBannerSize
import app.ads.ui.AdUiAnchored

/**
 * Sends anchor, style, size and native config to banner collectors as one event.
 */
suspend fun AdManager.emitAdAnchored(
    anchor: AdAnchor,
    bannerStyle: AdSizeType,
    bannerSize: BannerSize,
    nativeConfig: ResultBannerSize
) {
    bannerFlowSource.emit(AdUiAnchored(anchor, bannerStyle, bannerSize, nativeConfig))
}
