package app.ads

import app.ads.config.AdAnchor
import app.ads.ui.AdUiHidden

/**
 * Tells banner collectors to hide the ad at this anchor.
 */
suspend fun AdManager.emitAdHidden(anchor: AdAnchor) {
    bannerFlowSource.emit(AdUiHidden(anchor))
}
