package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenFailedEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager

internal suspend fun appOpenFailedCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    // Each call emits a new failed event carrying the anchor.
    appOpenManager.eventFlow.emit(AppOpenFailedEvent(adSource))
}
