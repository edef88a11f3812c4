/*
 * Emits an AppOpenShownEvent for the given anchor on the manager's event flow.
 */
package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenShownEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager

internal suspend fun appOpenShownCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    appOpenManager.eventFlow.emit(AppOpenShownEvent(adSource))
}
