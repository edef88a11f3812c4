package app.navigation2

import app.util.CoreUtils
import kotlinx.coroutines.delay

/**
 * Coroutine extension to show an interstitial ad after a delay.
 */
suspend fun SplashBaseFragment.showInterstitialAfterDelay(delayMillis: Long) {
    // Cancelling the calling scope during the delay means the ad is never requested.
    delay(delayMillis)
    CoreUtils.loadFullScreenAd(getAdManager(), requireActivity(), interstitialPlacement)
}
