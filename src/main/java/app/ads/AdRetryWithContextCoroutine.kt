/*
 * Builds a native AdLoader on the IO dispatcher, then asks it to load with a request from
 * AdManager. The free function does this work. The class wraps the same arguments as a suspend
 * block that can be launched in a scope.
 */
package app.ads

import app.adholder.NativeAdHolder
import app.ads.config.AdAnchor
import app.ads.config.NativeAdConfig
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun adRetryWithContextCoroutine(adManager: AdManager, activity: android.app.Activity, adState: NativeAdHolder, adSource: AdAnchor, config: NativeAdConfig) {
    // withContext runs the builder on the IO pool, then resumes on the caller's dispatcher, so
    // loadAd below runs back on that dispatcher.
    val adLoader = withContext(Dispatchers.IO) {
        // The block's result is cast to AdLoader; any other result type throws ClassCastException
        // here.
        NativeAdLoadCoroutine(activity, adManager, adSource, config, adState, null).invokeSuspend(Unit) as AdLoader
    }
    adLoader.loadAd(adManager.buildAdRequest())
}

/** The coroutine block that runs adRetryWithContextCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class AdRetryWithContextCoroutine(private val activity: android.app.Activity, private val adManager: AdManager, private val adSource: AdAnchor, private val config: NativeAdConfig, private val adState: NativeAdHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adRetryWithContextCoroutine(adManager, activity, adState, adSource, config)
}
