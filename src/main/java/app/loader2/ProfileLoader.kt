package app.loader2

import app.util.z5
import am.c0_2

// Starts every config request at once, then stores each result in a fixed order.
suspend fun c0_2.loadProfile(target: RemoteConfigRepository, notifyDone: Boolean, showError: Boolean) {
    val appConfigDeferred = z5.c(this) { target.fetchAppConfig() }
    val languageIntroDeferred = z5.c(this) { target.fetchLanguageIntroConfig() }
    val preventAdClickDeferred = z5.c(this) { target.fetchPreventAdClickConfig() }
    val cachedListDeferred = z5.c(this) { target.loadAdPlaces() }
    val iapDeferred = z5.c(this) { target.fetchIapConfig() }
    val splashScreenDeferred = z5.c(this) { target.fetchSplashScreenConfig() }
    val adPlaceCacheDeferred = z5.c(this) { target.fetchAdPlaceCache() }
    val bannerAdDeferred = z5.c(this) { target.fetchBannerAdConfig() }
    val nativeAdDeferred = z5.c(this) { target.fetchNativeAdConfig() }
    val interstitialAdDeferred = z5.c(this) { target.fetchInterstitialAdConfig() }
    val rewardedInterstitialAdDeferred = z5.c(this) { target.fetchRewardedInterstitialAdConfig() }
    val rewardedAdDeferred = z5.c(this) { target.fetchRewardedAdConfig() }
    val appOpenAdDeferred = z5.c(this) { target.fetchAppOpenAdConfig() }
    val requestConsentDeferred = z5.c(this) { target.fetchRequestConsentConfig() }

    // Each field is written only after every field above it. If any m() call throws, the fields
    // below it keep their old values and Complete is not sent.
    target.appConfig = appConfigDeferred.m()
    target.languageIntroConfig = languageIntroDeferred.m()
    target.preventAdClickConfig = preventAdClickDeferred.m()
    target.cachedList = cachedListDeferred.m()
    target.iapConfig = iapDeferred.m()
    target.splashScreenConfig = splashScreenDeferred.m()
    target.adPlaceCache = adPlaceCacheDeferred.m()
    target.bannerAdConfig = bannerAdDeferred.m()
    target.nativeAdConfig = nativeAdDeferred.m()
    target.interstitialAdConfig = interstitialAdDeferred.m()
    target.rewardedInterstitialAdConfig = rewardedInterstitialAdDeferred.m()
    target.rewardedAdConfig = rewardedAdDeferred.m()
    target.appOpenAdConfig = appOpenAdDeferred.m()
    target.requestConsentConfig = requestConsentDeferred.m()

    // Complete is sent only after all fourteen fields are assigned, so the flow never reports
    // completion with a config still unset. With notifyDone false, nothing is sent, and showError
    // has no effect.
    if (notifyDone) {
        target.stateFlow.j(Complete(showError))
    }
}
