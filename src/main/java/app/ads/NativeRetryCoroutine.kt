package app.ads

import android.app.Activity
import android.util.Log
import app.adholder.NativeAdHolder
import app.ads.config.AdAnchor
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun nativeRetryCoroutine(adState: NativeAdHolder, loadDelays: List<Number>, adManager: AdManager, activity: Activity, adSource: AdAnchor) {
    // Counted before the wait, so delays [5, 10, 30] give 5 s, 10 s, then 30 s afterwards. The
    // list must not be empty.
    adState.loadAttempts++
    // Delays are in seconds; once the attempts run past the list, the last entry is reused
    delay(
                    (if (adState.loadAttempts >= loadDelays.size) loadDelays[loadDelays.size - 1] else loadDelays[adState.loadAttempts - 1])
                            .toLong() * 1000
            )
    // Rechecked after the wait, since a load may have started or finished meanwhile.
    if (!adState.isEnabled || adManager.isAdReadyForPlace(adState.adPlace) || adState.isLoading || activity.isFinishing) {
        Log.i("AdmobManager", "Native retry not valid ${adState.loadAttempts} $adSource")
    } else {
        Log.i("AdmobManager", "Native retry load ${adState.loadAttempts} $adSource")
        adManager.loadNativeAd(activity, adState)
    }
}

/** The coroutine block that runs nativeRetryCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class NativeRetryCoroutine(private val adState: NativeAdHolder, private val loadDelays: List<Number>, private val adManager: AdManager, private val activity: Activity, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = nativeRetryCoroutine(adState, loadDelays, adManager, activity, adSource)
}
