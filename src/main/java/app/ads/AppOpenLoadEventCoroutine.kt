package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenLoadEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager

internal suspend fun appOpenLoadEventCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    // Each call wraps the anchor in a new load event.
    appOpenManager.eventFlow.emit(AppOpenLoadEvent(adSource))
}
