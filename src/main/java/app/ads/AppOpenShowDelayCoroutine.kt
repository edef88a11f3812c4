package app.ads

import android.app.Activity
import app.ads.config.AdAnchor
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlinx.coroutines.delay

internal suspend fun appOpenShowDelayCoroutine(ms: Long, appOpenManager: AppOpenAdManager, activity: Activity, adSource: AdAnchor) {
    // Cancelling the scope during this wait means the ad is never shown.
    delay(ms)
    appOpenManager.show(activity, adSource)
}
