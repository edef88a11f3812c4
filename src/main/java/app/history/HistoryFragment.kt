/*
 * Shows the scanned-code history in a list and wires the toolbar, popup menus, file chooser and
 * ads to it. The view model holds the shown codes and a busy flag. observeFlows collects those,
 * the scan actions, the view model events and the banner ads, and passes each to
 * HistoryStateHandler with its own index. setupViews builds the menus, the adapter and the
 * recycler view, then asks the view model to load the stored history. Clicks go to
 * FragmentActionHandler, BooleanPairHandler or PopupAnchorClickListener; the first and last of
 * these also take an index.
 */
package app.history

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.config.AdAnchor
import app.ads.AdManager
import app.analytics.BaseViewModel
import app.barcode.reorder.CodeImporter
import app.multi.FileChooserLauncher
import app.util.autoCleared
import app.util.gone
import app.util.launchAndCollectIn
import app.util.launchAndCollectLatestIn
import app.util.setOnSingleClickListener
import app.util.showToast
import app.util.viewBinding
import app.coroutines.ScreenType
import app.util.setDebouncedClickListener
import app.generate2.BaseScreenFragment
import app.navigation.MainHostViewModel
import app.popup.PopupMenuHelper
import app.scan.flow.ScanViewModel
import app.widget.SpaceItemDecoration
import kotlinx.coroutines.flow.filterIsInstance
import app.ads.ui.AdUiResource
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentHistoryBinding
import app.history2.HistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseScreenFragment::class)
class HistoryFragment : Hilt_HistoryFragment(R.layout.fragment_history, 0) {

    /**
     * Assigned in setupViews, so nothing may read it before the view is set up.
     */
    var historyAdapter: HistoryAdapter by autoCleared()
    @JvmField var popupMenu: HistoryPopupMenu? = null
    val viewModel: HistoryViewModel by viewModels()
    /**
     * Built with the fragment itself. Its onPressedCallback is set in setupViews and turns the
     * chosen uri into codes through CodeImporter.readHistoryCsv.
     */
    @JvmField val backHandler = FileChooserLauncher(this)
    @JvmField var actionMode: PopupMenuHelper? = null
    val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)
    val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another fragment. getScreenViewModel returns this instance.
     */
    private val mainViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getScreenKey(): ScreenType = ScreenType.History

    /** Runs [action] with the shown codes, or tells the user there is nothing to work on. */
    fun runIfHasData(action: (List<ItemCode>) -> Unit) {
        // Reads the shown list, which may be filtered, not the full stored history.
        val list = viewModel.historyItemsFlow.value
        if (list.isNotEmpty()) {
            action(list)
        } else {
            // If the fragment is detached, context is null and no toast appears.
            context?.showToast(R.string.data_null)
        }
    }

    fun hideActionIcons() {
        binding.toolbar.ivRightThird.gone()
    }

    override fun getScreenViewModel(): BaseViewModel = mainViewModel

    override fun observeFlows() {
        super.observeFlows()
        // Uses collect-latest, so a newer list or busy value cancels the handling of the previous
        // one.
        launchAndCollectLatestIn(viewModel.historyItemsFlow, Lifecycle.State.CREATED) {
            HistoryStateHandler(this, 0).invoke(it)
        }
        launchAndCollectLatestIn(viewModel.busyFlow, Lifecycle.State.CREATED) {
            HistoryStateHandler(this, 1).invoke(it)
        }
        // Scan actions are collected only while the screen is resumed. The other flows are
        // collected from CREATED on.
        launchAndCollectIn(scanViewModel.actions, Lifecycle.State.RESUMED) {
            HistoryStateHandler(this, 2).invoke(it)
        }
        launchAndCollectIn(viewModel.eventFlow, Lifecycle.State.CREATED) {
            HistoryStateHandler(this, 3).invoke(it)
        }
        // Keeps only the banner values that are AdUiResource and drops every other kind.
        launchAndCollectIn((adManager as AdManager).bannerFlow.filterIsInstance<AdUiResource>(), Lifecycle.State.CREATED) {
            HistoryStateHandler(this, 4).invoke(it)
        }
    }

    /**
     * Dismisses both ad anchors that updateViews may load before the view goes away.
     */
    override fun onDestroyView() {
        (adManager as AdManager).dismissAd(AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM)
        (adManager as AdManager).dismissAd(AdAnchor.ANCHORED_HISTORY_BOTTOM)
        super.onDestroyView()
    }

    override fun setupViews() {
        binding.toolbar.ivLeft.setOnSingleClickListener {
            FragmentActionHandler(this, 1).invoke()
        }
        // The menu's listener gets two flags, qrcode and barcode, which BooleanPairHandler
        // receives unchanged.
        popupMenu = HistoryPopupMenu(requireContext(), binding.root).apply {
            dismissAction = {
                FragmentActionHandler(this@HistoryFragment, 3).invoke()
            }
            listener = { qrcode, barcode -> BooleanPairHandler(this@HistoryFragment).invoke(qrcode, barcode) }
        }
        actionMode = PopupMenuHelper(requireContext(), binding.root).apply {
            onSelectClick = {
                FragmentActionHandler(this@HistoryFragment, 6).invoke()
            }
            onImportClick = {
                FragmentActionHandler(this@HistoryFragment, 7).invoke()
            }
            onExportClick = {
                FragmentActionHandler(this@HistoryFragment, 5).invoke()
            }
            onDeleteClick = {
                FragmentActionHandler(this@HistoryFragment, 2).invoke()
            }
            action = { FragmentActionHandler(this@HistoryFragment, 4).invoke() }
        }
        // Handlers index 5 receives the codes read from the chosen file.
        backHandler.onPressedCallback = { uri ->
            HistoryStateHandler(this, 5).invoke(CodeImporter.readHistoryCsv(requireContext(), uri))
        }

        // Stable ids let the recycler view keep item views across list updates.
        historyAdapter = HistoryAdapter(appExecutors).apply {
            setHasStableIds(true)
            onItemClick = HistoryStateHandler(this@HistoryFragment, 6)
            onDeleteClick = HistoryStateHandler(this@HistoryFragment, 7)
        }

        with(binding.rcvHistory) {
            setHasFixedSize(true)
            // Keeps up to 50 off-screen item views ready, so they are not rebound when scrolled
            // back.
            setItemViewCacheSize(50)
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, 0))
            itemAnimator = DefaultItemAnimator()
        }
        // Starts the first load of the stored history into historyItems, which drives the list
        // through observeFlows.
        viewModel.getListResultScan2()

        // The three toolbar icons share one listener class and differ only by index 0, 1 and 2.
        binding.toolbar.ivRightSecond.setOnClickListener(PopupAnchorClickListener(this, 0))
        binding.toolbar.ivRightThird.setOnClickListener(PopupAnchorClickListener(this, 1))
        binding.toolbar.ivRight.setOnClickListener(PopupAnchorClickListener(this, 2))
        // Uses the same action index as the action mode's delete click, so both buttons run the
        // same delete.
        binding.tvDeleteAll.setDebouncedClickListener {
            FragmentActionHandler(this, 2).invoke()
        }
    }
}
