/*
 * Refreshes a RemoteConfigRepository by starting fourteen fetch and load calls as concurrent
 * coroutines in the caller's scope, then copying each result into the matching repository
 * property. Results are awaited in a fixed sequence, and stateFlow is updated last, only when the
 * caller asks for it.
 */
package app.loader2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import th.RemoteConfigRepository

// Starts every config request at once, then stores each result in a fixed order.
suspend fun CoroutineScope.loadProfile(target: RemoteConfigRepository, notifyDone: Boolean, showError: Boolean) {
    // async uses the default start mode, so every request is already running before the first
    // await; the total wait follows the slowest request, not the sum, as long as the calls suspend
    // instead of blocking the thread.
    val appConfigDeferred = async { target.fetchAppConfig() }
    val languageIntroDeferred = async { target.fetchLanguageIntroConfig() }
    val preventAdClickDeferred = async { target.fetchPreventAdClickConfig() }
    val cachedListDeferred = async { target.loadKeywordList() }
    val iapDeferred = async { target.fetchIapConfig() }
    val splashScreenDeferred = async { target.fetchSplashScreenConfig() }
    val adPlaceCacheDeferred = async { target.loadAdPlaces() }
    val bannerAdDeferred = async { target.fetchBannerAdConfig() }
    val nativeAdDeferred = async { target.fetchNativeAdConfig() }
    val interstitialAdDeferred = async { target.fetchInterstitialAdConfig() }
    val rewardedInterstitialAdDeferred = async { target.fetchRewardedInterstitialAdConfig() }
    val rewardedAdDeferred = async { target.fetchRewardedAdConfig() }
    val appOpenAdDeferred = async { target.fetchAppOpenAdConfig() }
    val requestConsentDeferred = async { target.fetchRequestConsentConfig() }

    // Each field is written only after every field above it. If any await() call throws, the fields
    // below it keep their old values and Complete is not sent.
    target.appConfig = appConfigDeferred.await()
    target.languageIntroConfig = languageIntroDeferred.await()
    target.preventAdClickConfig = preventAdClickDeferred.await()
    target.adExclusionList = cachedListDeferred.await()
    target.iapConfig = iapDeferred.await()
    target.splashScreenConfig = splashScreenDeferred.await()
    target.adPlaceCache = adPlaceCacheDeferred.await()
    target.bannerAdConfig = bannerAdDeferred.await()
    target.nativeAdConfig = nativeAdDeferred.await()
    target.interstitialAdConfig = interstitialAdDeferred.await()
    target.rewardedInterstitialAdConfig = rewardedInterstitialAdDeferred.await()
    target.rewardedAdConfig = rewardedAdDeferred.await()
    target.appOpenAdConfig = appOpenAdDeferred.await()
    target.requestConsentConfig = requestConsentDeferred.await()

    // With notifyDone false the fields are still refreshed but stateFlow keeps its value;
    // showError only feeds Complete and does not change the loading.
    if (notifyDone) {
        target.stateFlow.value = Complete(showError)
    }
}
