package app.ads

import android.app.Activity
import android.util.Log
import app.adholder.BannerAdHolder
import app.ads.config.AdAnchor
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun bannerRetryCoroutine(adState: BannerAdHolder, loadDelays: List<Number>, adManager: AdManager, activity: Activity, adSource: AdAnchor) {
    // Attempts are counted before the wait, so the first retry uses the first entry. For delays
    // [5, 10, 30] the waits are 5 s, 10 s, then 30 s for every later attempt. An empty list throws
    // here.
    adState.loadAttempts++
    // Delays are in seconds; once the attempts run past the list, the last entry is reused
    delay(
                    (if (adState.loadAttempts >= loadDelays.size) loadDelays[loadDelays.size - 1] else loadDelays[adState.loadAttempts - 1])
                            .toLong() * 1000
            )
    // Rechecked after the wait because the state may have changed meanwhile. A retry is skipped
    // when disabled, already ready, already loading or finishing.
    if (!adState.isEnabled || adManager.isAdReadyForPlace(adState.adPlace) || adState.isLoading || activity.isFinishing) {
        Log.i("AdmobManager", "Banner retry not valid ${adState.loadAttempts} $adSource")
    } else {
        Log.i("AdmobManager", "Banner retry load ${adState.loadAttempts} $adSource")
        adManager.loadBannerAd(activity, adState)
    }
}

/** The coroutine block that runs bannerRetryCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class BannerRetryCoroutine(private val adState: BannerAdHolder, private val loadDelays: List<Number>, private val adManager: AdManager, private val activity: Activity, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = bannerRetryCoroutine(adState, loadDelays, adManager, activity, adSource)
}
