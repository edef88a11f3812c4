package app.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.analytics.BaseViewModel
import app.device.DeviceHelper
import app.navigation.BaseAction
import app.navigation.MainHostViewModel

class LanguageOnboardingFragment: BaseHiltFragment<BaseAction, MainHostViewModel>() {
    private val hostViewModel by viewModels<MainHostViewModel>(
        ownerProducer = { requireActivity() }
    )
    override val screenViewModel: BaseViewModel
        get() = hostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled while this screen exists, and switched off again when its view is torn down.
        DeviceHelper.setEnabled(true, requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DeviceHelper.setEnabled(false, requireActivity())
    }
}
