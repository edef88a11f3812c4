package app.navigation2

import app.extensions.setInvisible
import app.extensions.setVisible
import app.loader2.RemoteConfigRepository

/**
 * Fragment for the splash screen with loading functionality.
 */
class SplashLoadingFragment : HiltSplashFragmentBase() {
    /**
     * Enables the first-pass analytics event logged in navigateNext.
     */
    override val isLoadingEnabled: Boolean = true

    override fun setupLoadingView() {
        binding.viewLoading.setInvisible()
        binding.progress.setVisible()
    }

    /**
     * Every view start triggers a fresh remote config fetch, and its fetchState emissions drive
     * showAds.
     */
    override fun onViewReadyAndStart() {
        super.onViewReadyAndStart()
        (getRemoteConfigRepository() as RemoteConfigRepository).fetchRemoteConfig()
    }
}
