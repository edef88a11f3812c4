/*
 * Waits delayMillis and then shows the splash ad picked the same way as the fragment's placements.
 * Paid users (remove-ads or subscription) follow the splash config's adTypeFirstOpen, and all
 * others follow its adType. APP_OPEN is shown through appOpenAdManager at appOpenPlacement, and
 * any other value goes to CoreUtils.showFragmentAd at interstitialPlacement.
 */
package app.navigation2

import app.ads.config.AdFormat
import th.RemoteConfigRepository
import app.util.CoreUtils
import kotlinx.coroutines.delay

/**
 * Coroutine extension that waits for a delay and then shows the splash ad of the configured type,
 * chosen by the user's premium status.
 */
suspend fun SplashBaseFragment.showAppOpenAfterDelay(delayMillis: Long) {
    // delay can be cancelled, so if the calling scope is cancelled during the wait, no ad is
    // shown. After the wait, requireActivity throws if the fragment has been detached.
    delay(delayMillis)

    val remoteConfigRepository = getRemoteConfigRepository() as RemoteConfigRepository

    val isPremiumUser = primaryViewModel.isPremiumUser()

    when {
        isPremiumUser -> {
            val adType = remoteConfigRepository.getSplashScreenConfig().adTypeFirstOpen

            if (adType == AdFormat.APP_OPEN) {
                appOpenAdManager.showAd(
                    requireActivity(), appOpenPlacement
                )
            } else {
                CoreUtils.showFragmentAd(getAdManager(), requireActivity(), interstitialPlacement)
            }
        }

        else -> {
            val adType = remoteConfigRepository.getSplashScreenConfig().adType

            if (adType == AdFormat.APP_OPEN) {
                appOpenAdManager.showAd(
                    requireActivity(), appOpenPlacement
                )
            } else {
                CoreUtils.showFragmentAd(getAdManager(), requireActivity(), interstitialPlacement)
            }
        }
    }
}
