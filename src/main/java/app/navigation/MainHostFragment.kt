/*
 * Hosts the main screens in the child container R.id.main_host_container and turns each navigation
 * action into a screen change or, for the premium upgrade, an activity launch. Every action goes
 * through processAction, which first stores it as the view model's lastEvent and then picks the
 * matching screen. openStartScreen reuses that path with OpenMain. observeFlows forwards the
 * activity-scoped scan queries into this fragment's MainHostViewModel item list.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.batchscan.BatchScanFragment
import app.codes.ListGenerateFragment
import app.coroutines.ScreenFragment
import app.fragments.LanguageOnboardingFragment
import app.history.HistoryFragment
import app.scan.flow.ScanViewModel
import app.scan2.ScanImageFragment
import app.coroutines.ScreenType
import app.settings.SettingsFragment
import app.util.collectWithLifecycle as collectFlow
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ScreenFragment::class)
internal class MainHostFragment :
    Hilt_MainHostFragment<MainHostViewModel, BaseAction>(R.layout.fragment_main_host) {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; only its queries
     * flow is read here.
     */
    private val mainViewModel by activityViewModels<ScanViewModel>()

    /**
     * Fragment-scoped; it keeps lastEvent and the items list that the home screen's panels read.
     */
    private val viewModel by viewModels<MainHostViewModel>()

    override fun getScreenViewModel(): MainHostViewModel {
        return viewModel
    }

    override fun getContainerId(): Int {
        return R.id.main_host_container
    }

    override fun processAction(event: BaseAction) {
        // Recorded before the when, so every action is stored, including ActionBack and the
        // premium launch, which leave the child screens unchanged.
        getScreenViewModel().lastEvent = event
        when (event) {
            ActionBack.INSTANCE -> navigateBack()

            OpenMain.INSTANCE -> replaceScreen(HomeFragment())

            OpenChangeLanguage.INSTANCE -> {
                replaceScreen(
                    LanguageOnboardingFragment(),
                    ScreenType.DETAIL
                )
            }

            is OpenScanPhoto -> {
                addScreen(
                    ScanImageFragment.newInstance(event.uri, event.isForceScan)
                )
            }

            OpenListBatchScan.INSTANCE -> {
                replaceScreen(
                    BatchScanFragment(),
                    ScreenType.DETAIL
                )
            }

            OpenSettings.INSTANCE -> {
                replaceScreen(
                    SettingsFragment(),
                    ScreenType.DETAIL
                )
            }
            OpenHistory.INSTANCE -> {
                replaceScreen(HistoryFragment(), ScreenType.NONE)
            }
            OpenListGenerate.INSTANCE -> {
                replaceScreen(ListGenerateFragment(), ScreenType.NONE)
            }
            // Leaves the fragment container and starts a separate activity, so no child screen
            // changes.
            OpenUpgradePremium.INSTANCE -> {
                startActivity(
                    Intent(requireContext(), UpgradePremiumActivity::class.java)
                )
            }
        }
    }

    override fun openStartScreen() {
        // Going through processAction means the start screen also sets lastEvent to OpenMain.
        processAction(OpenMain.INSTANCE)
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {

    }

    override fun observeFlows() {
        super.observeFlows()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        // CREATED is the minimum lifecycle state for collecting. Each list is handed to
        // submitItems, which emits it on the host's items StateFlow in viewModelScope.
        collectFlow(mainViewModel.queries, Lifecycle.State.CREATED) {
            viewModel.submitItems(it)
        }
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }
}
