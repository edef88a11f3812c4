/*
 * Splash variant that turns on isLoadingEnabled, shows the progress bar in place of viewLoading
 * when the countdown starts, and begins the remote config fetch once base setup has finished. The
 * fetch state then drives showAds.
 */
package app.navigation2

import app.util.setInvisible
import app.util.setVisible
import th.RemoteConfigRepository
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the splash screen with loading functionality.
 */
@AndroidEntryPoint(SplashBaseFragment::class)
class SplashLoadingFragment : Hilt_SplashLoadingFragment() {
    override val isLoadingEnabled: Boolean = true

    override fun setupLoadingView() {
        binding.viewLoading.setInvisible()
        binding.progress.setVisible()
    }

    override fun onScreenReady() {
        // The base setup runs first, so maxProgress and isCountdownReady are set before the fetch
        // begins.
        super.onScreenReady()
        (getRemoteConfigRepository() as RemoteConfigRepository).fetchRemoteConfig()
    }
}
