package app.ads

import android.app.Activity
import android.util.Log
import app.adholder.RewardedAdHolder
import app.ads.config.AdAnchor
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun rewardedRetryCoroutine(adState: RewardedAdHolder, loadDelays: List<Number>, adManager: AdManager, activity: Activity, adSource: AdAnchor) {
    // Counted before the wait, so delays [5, 10, 30] give 5 s, 10 s, then 30 s for every later
    // attempt. The list must not be empty.
    adState.loadAttempts++
    // Delays are in seconds; once the attempts run past the list, the last entry is reused
    delay(
                    (if (adState.loadAttempts >= loadDelays.size) loadDelays[loadDelays.size - 1] else loadDelays[adState.loadAttempts - 1])
                            .toLong() * 1000
            )
    // Any single condition here abandons the retry.
    if (!adState.isEnabled || adManager.isSecondaryAdReady(adState.adPlace) || adState.isLoading || activity.isFinishing) {
        Log.i("AdmobManager", "Rewarded retry not valid ${adState.loadAttempts} $adSource")
        // An abandoned retry still triggers a place check for this anchor.
        adManager.launchPlaceCheck(adSource)
    } else {
        Log.i("AdmobManager", "Rewarded retry load ${adState.loadAttempts} $adSource")
        adManager.loadRewardedVideoAd(activity, adState)
    }
}

/** The coroutine block that runs rewardedRetryCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class RewardedRetryCoroutine(private val adState: RewardedAdHolder, private val loadDelays: List<Number>, private val adManager: AdManager, private val activity: Activity, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = rewardedRetryCoroutine(adState, loadDelays, adManager, activity, adSource)
}
