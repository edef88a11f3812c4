package app.history

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.config.AdAnchor
import app.ads.impl.AdManagerImpl
import app.analytics.BaseViewModel
import app.back.BackHandler
import app.click.ClickThrottle
import app.common.autoCleared
import app.common.gone
import app.common.launchAndCollectIn
import app.common.launchAndCollectLatestIn
import app.common.setOnSingleClickListener
import app.common.showToast
import app.common.viewBinding
import app.coroutines.ScreenType
import app.ext.onThrottledClick
import app.generate2.BaseScreenFragment
import app.navigation.MainHostViewModel
import app.popup.PopupMenuHelper
import app.scan.flow.ScanViewModel
import app.widget.SpaceItemDecoration
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentHistoryBinding
import app.history2.HistoryAdapter

class HistoryFragment : BaseScreenFragment(R.layout.fragment_history) {

    private var historyAdapter: HistoryAdapter by autoCleared()
    private var popupMenu: HistoryPopupMenu? = null
    /**
     * Scoped to this fragment, so its state is lost when the fragment is destroyed.
     */
    val viewModel: HistoryViewModel by viewModels()
    private val backHandler = BackHandler(backPressedCallback)
    private var actionMode: PopupMenuHelper? = null
    val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)
    /**
     * Activity-scoped, so it is shared with the scan screens.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment. requireParentFragment throws if this fragment is not nested
     * in another fragment.
     */
    private val mainViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val screenType: ScreenType = ScreenType.History

    /** Runs [action] with the shown codes, or tells the user there is nothing to work on. */
    fun runIfHasData(action: (List<ItemCode>) -> Unit) {
        // Uses the current snapshot. An empty list shows a toast instead of running the action.
        val list = viewModel.historyItemsFlow.value
        if (list.isNotEmpty()) {
            action(list)
        } else {
            context?.showToast(R.string.data_null)
        }
    }

    override fun hideActionIcons() {
        binding.toolbar.ivRightThird.gone()
    }

    override val presenter: BaseViewModel
        get() = mainViewModel

    override fun observeData() {
        super.observeData()
        launchAndCollectLatestIn(viewModel.historyItemsFlow, Lifecycle.State.CREATED) {
        }
        launchAndCollectLatestIn(viewModel.busyFlow, Lifecycle.State.CREATED) {
        }
        // Scan actions are collected from RESUMED, while the other flows are collected from
        // CREATED.
        launchAndCollectIn(scanViewModel.actions, Lifecycle.State.RESUMED) {
        }
        launchAndCollectIn(viewModel.eventFlow, Lifecycle.State.CREATED) {
        }
        launchAndCollectIn((adManager as AdManagerImpl).adStateFlow, Lifecycle.State.CREATED) {
        }
    }

    /**
     * Both anchored ads are removed before super tears down the view.
     */
    override fun onDestroyView() {
        (adManager as AdManagerImpl).removeAd(AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM)
        (adManager as AdManagerImpl).removeAd(AdAnchor.ANCHORED_HISTORY_BOTTOM)
        super.onDestroyView()
    }

    override fun setupViews() {
        binding.toolbar.ivLeft.setOnSingleClickListener {
        }
        popupMenu = HistoryPopupMenu(requireContext(), binding.root).apply {
            onClick = {
            }
            listener = HistoryMenuListener(this@HistoryFragment)
        }
        actionMode = PopupMenuHelper(requireContext(), binding.root).apply {
            onSelectClick = {
            }
            onImportClick = {
            }
            onExportClick = {
            }
            onDeleteClick = {
            }
        }
        backHandler.onPressedCallback = {
        }

        historyAdapter = HistoryAdapter(appExecutors).apply {
            // Must be set before the adapter is attached, because setHasStableIds throws once it
            // has observers.
            setHasStableIds(true)
            onItemClick = {
            }
            onItemLongClick = {
            }
        }

        with(binding.rvHistory) {
            // Adapter changes are declared not to resize the RecyclerView, which avoids a full
            // layout pass.
            setHasFixedSize(true)
            // Keeps up to 50 off-screen item views before they go to the recycled pool.
            setItemViewCacheSize(50)
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, 0))
            itemAnimator = DefaultItemAnimator()
        }
        // Loads only after the adapter is attached, so the first emission has a list to fill.
        viewModel.getListResultScan2()

        binding.toolbar.ivRightSecond.setOnClickListener {
        }
        binding.toolbar.ivRightThird.setOnClickListener {
        }
        binding.toolbar.ivRight.setOnClickListener {
        }
        // Throttled so rapid repeat taps do not start several delete-all flows.
        ClickThrottle.of(binding.tvDeleteAll).onThrottledClick {
        }
    }
}
