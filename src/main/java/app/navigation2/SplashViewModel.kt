/*
 * Holds the splash state shared by SplashBaseFragment, its countdown and the navigation checks.
 * This includes progress values in milliseconds and the ready, resume and ad flags, all plain
 * mutable vars with no synchronization. Premium status is computed from AppPreferences as
 * remove-ads or subscription.
 */
package app.navigation2

import androidx.lifecycle.SavedStateHandle
import app.analytics.AppPreferences
import app.analytics.BaseViewModel
import th.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    private val appPreferences: AppPreferences,
) : BaseViewModel(remoteConfigRepository, handle) {

    /**
     * Computed once per view model, so a purchase made while this model lives does not change
     * isPremiumUser.
     */
    private val premiumLazy = lazy {
        appPreferences.isUserPaidToRemoveAds2() || appPreferences.isUserPaidToSubscribed2()
    }

    override fun loadInitialState() {
        // Dispatches ActionBack as the initial state event.
        dispatchEvent(ActionBack)
    }

    var maxProgress: Long = 0L

    var isLoadFinished: Boolean = false

    var shouldNavigate: Boolean = false

    var minProgressToContinue: Long = 0L

    var progress: Long = 0L

    var stepCount: Int = 0

    var isScreenResumed: Boolean = false

    var isReadyToNavigate: Boolean = false
    var isCountdownReady: Boolean = false
    var isAdShowing: Boolean = false
    var isAdLoading: Boolean = false

    fun isPremiumUser(): Boolean {
        return premiumLazy.value
    }
}
