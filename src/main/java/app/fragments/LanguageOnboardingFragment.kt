/*
 * Uses the language picker during onboarding with the activity's MainHostViewModel as its screen
 * model, and calls refresh() once Done is pressed. DeviceHelper is switched on with the activity
 * while this view exists and switched off after the base teardown dismisses the ad.
 */
package app.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.analytics.BaseViewModel
import app.device.DeviceHelper
import app.navigation.BaseAction
import app.navigation.MainHostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseChangeLanguageFragment::class)
class LanguageOnboardingFragment: Hilt_LanguageOnboardingFragment<BaseAction, MainHostViewModel>() {
    /**
     * Scoped to the activity rather than the fragment, so this screen shares one MainHostViewModel
     * instance with everything else in the same activity.
     */
    private val hostViewModel by viewModels<MainHostViewModel>(
        ownerProducer = { requireActivity() }
    )
    override fun getScreenViewModel(): BaseViewModel = hostViewModel

    override fun onLanguagesLoaded() {
        refresh()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Enabled each time this screen's view is built, and switched off when it is torn down.
        DeviceHelper.setEnabled(true, requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DeviceHelper.setEnabled(false, requireActivity())
    }
}
