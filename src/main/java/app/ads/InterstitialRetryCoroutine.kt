package app.ads

import android.app.Activity
import android.util.Log
import app.adholder.InterstitialAdHolder
import app.ads.config.AdAnchor
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun interstitialRetryCoroutine(adState: InterstitialAdHolder, loadDelays: List<Number>, adManager: AdManager, activity: Activity, adSource: AdAnchor) {
    // Counted before the wait, so delays [5, 10, 30] give 5 s, 10 s, then 30 s from the third
    // retry on. The list must not be empty.
    adState.loadAttempts++
    // Delays are in seconds; once the attempts run past the list, the last entry is reused
    delay(
                    (if (adState.loadAttempts >= loadDelays.size) loadDelays[loadDelays.size - 1] else loadDelays[adState.loadAttempts - 1])
                            .toLong() * 1000
            )
    // Readiness is checked with isSecondaryAdReady, not isAdReadyForPlace.
    if (!adState.isEnabled || adManager.isSecondaryAdReady(adState.adPlace) || adState.isLoading || activity.isFinishing) {
        Log.i("AdmobManager", "Interstitial retry not valid ${adState.loadAttempts} $adSource")
        // An abandoned retry still triggers a place check for this anchor.
        adManager.launchPlaceCheck(adSource)
    } else {
        Log.i("AdmobManager", "Interstitial retry load ${adState.loadAttempts} $adSource")
        adManager.loadInterstitialAd(activity, adState)
    }
}

/** The coroutine block that runs interstitialRetryCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class InterstitialRetryCoroutine(private val adState: InterstitialAdHolder, private val loadDelays: List<Number>, private val adManager: AdManager, private val activity: Activity, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = interstitialRetryCoroutine(adState, loadDelays, adManager, activity, adSource)
}
