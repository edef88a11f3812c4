package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenDismissedEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager

internal suspend fun appOpenDismissedCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    // Suspends for as long as the flow's emit does.
    appOpenManager.eventFlow.emit(AppOpenDismissedEvent(adSource))
}
