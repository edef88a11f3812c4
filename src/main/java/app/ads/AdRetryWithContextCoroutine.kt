package app.ads

import app.adholder.NativeAdHolder
import app.ads.config.AdAnchor
import app.ads.config.NativeAdConfig
import app.util.AdRequestFactory
import kotlinx.coroutines.withContext

internal suspend fun adRetryWithContextCoroutine(adManager: AdManager, activity: android.app.Activity, adState: NativeAdHolder, adSource: AdAnchor, config: NativeAdConfig) {
    // The loader is built inside withContext. The request is then started back on the caller's
    // context.
    val adLoader = withContext(am.l0_2.b) {
        nativeAdLoadCoroutine(activity, adManager, adSource, config, adState)
    }
    adLoader.a(AdRequestFactory.create(adManager))
}
