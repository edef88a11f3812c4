/*
 * Waits ms milliseconds, then starts an app-open ad load for the given activity and anchor. The
 * class packages these arguments as a suspend block that can be launched in a scope.
 */
package app.ads

import android.app.Activity
import app.ads.config.AdAnchor
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun appOpenShowDelayCoroutine(ms: Long, appOpenManager: AppOpenAdManager, activity: Activity, adSource: AdAnchor) {
    // delay can be cancelled, so if the launching scope is cancelled during the wait, loadAd never
    // runs.
    delay(ms)
    appOpenManager.loadAd(activity, adSource)
}

/** The coroutine block that runs appOpenShowDelayCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class AppOpenShowDelayCoroutine(private val ms: Long, private val appOpenManager: AppOpenAdManager, private val activity: Activity, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = appOpenShowDelayCoroutine(ms, appOpenManager, activity, adSource)
}
