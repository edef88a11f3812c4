package app.navigation2

import app.extensions.setInvisible
import app.extensions.setVisible
import app.loader2.RemoteConfigRepository

/**
 * Simple implementation of SplashFragment.
 *
 * Shows a loading progress bar and triggers fetch of remote configuration.
 */
class SplashSimpleFragment : HiltSplashAdFragmentBase() {
    /**
     * Same loading view as the loading variant, but isLoadingEnabled stays false, so no first-pass
     * event is logged.
     */
    override fun setupLoadingView() {
        binding.viewLoading.setInvisible()
        binding.progress.setVisible()
    }

    /**
     * Every view start fetches remote config again.
     */
    override fun onViewReadyAndStart() {
        super.onViewReadyAndStart()
        (getRemoteConfigRepository() as RemoteConfigRepository).fetchRemoteConfig()
    }
}
