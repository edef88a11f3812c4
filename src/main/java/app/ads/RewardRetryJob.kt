/*
 * Coroutine body for one rewarded interstitial retry: it counts the attempt on the holder, waits a
 * backoff, then reloads that holder or, when reloading no longer applies, calls launchPlaceCheck
 * for the anchor.
 */
package app.ads

import app.adholder.RewardedInterstitialAdHolder
import app.ads.config.AdAnchor
import android.app.Activity
import android.util.Log
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RewardRetryJob(
    private val retryState: RewardedInterstitialAdHolder,
    private val delays: List<Number>,
    private val holder: AdManager,
    private val activity: Activity,
    private val request: AdAnchor,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Counted before the lookup, so with delays [5, 10, 30] attempts 1, 2, 3 and later wait 5,
        // 10, 30, 30 seconds; delays must not be empty.
        retryState.loadAttempts += 1
        // Delay in seconds for this attempt; attempts past the list reuse its last entry
        val seconds =
            if (retryState.loadAttempts >= delays.size) delays[delays.size - 1].toLong() else delays[retryState.loadAttempts - 1].toLong()
        // Entries are seconds; toLong truncates fractional Number values before converting to
        // milliseconds.
        delay(seconds * 1000L)
        // Checked after the wait, since any of these may change during it.
        if (retryState.isEnabled && !holder.isSecondaryAdReady(retryState.adPlace) && !retryState.isLoading && !activity.isFinishing) {
            Log.i("AdmobManager", "RewardedInterstitial retry load ${retryState.loadAttempts} $request")
            holder.loadRewardedInterstitialAd(activity = activity, adHolder = retryState)
        } else {
            Log.i("AdmobManager", "RewardedInterstitial retry not valid ${retryState.loadAttempts} $request")
            holder.launchPlaceCheck(request)
        }
    }
}
