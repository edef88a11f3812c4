/*
 * Waits for the app-open delay set in remote config, then asks the manager to load and show an
 * app-open ad on the foreground activity with the APP_REOPEN anchor.
 */
package app.ads

import app.ads.config.AdAnchor
import th.RemoteConfigRepository
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlinx.coroutines.delay

internal suspend fun appOpenReopenCoroutine(appOpenManager: AppOpenAdManager, foregroundActivity: android.app.Activity) {
    val repo = appOpenManager.remoteConfig as RemoteConfigRepository
    // Uses the cached config if present, otherwise suspends to fetch it.
    val config = repo.appOpenAdConfig ?: repo.fetchAppOpenAdConfig()
    val delayMs = config.timeMillisDelayBeforeShow
    delay(delayMs)
    val anchor = AdAnchor.APP_REOPEN
    appOpenManager.showWithLoad(foregroundActivity, anchor)
}
