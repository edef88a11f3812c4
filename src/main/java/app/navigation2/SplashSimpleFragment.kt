package app.navigation2

import app.util.setInvisible
import app.util.setVisible
import th.RemoteConfigRepository
import dagger.hilt.android.AndroidEntryPoint

/**
 * Simple implementation of SplashFragment.
 *
 * Shows a loading progress bar and triggers fetch of remote configuration.
 */
@AndroidEntryPoint(SplashBaseFragment::class)
class SplashSimpleFragment : Hilt_SplashSimpleFragment() {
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
    override fun onScreenReady() {
        super.onScreenReady()
        (getRemoteConfigRepository() as RemoteConfigRepository).fetchRemoteConfig()
    }
}
