/*
 * Shows the batch-scanned codes as a list screen. setupViews builds the export action sheet, the
 * RecyclerView with its HistoryAdapter, and the toolbar and delete-all click handlers.
 * observeFlows then routes five flows to numbered BatchStateObserver instances: the item list from
 * the parent-scoped MainHostViewModel, loading, exists and item events from BatchScanViewModel,
 * and actions from the activity-scoped ScanViewModel. showList sorts the list, sets the title and
 * submits it, and withNonEmptyHistory keeps actions from running on an empty history.
 */
package app.batchscan

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.generate2.BaseScreenFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import app.databinding.FragmentListBatchScanBinding
import app.history2.HistoryAdapter
import app.widget.SpaceItemDecoration
import app.navigation.MainHostViewModel
import app.scan.flow.ScanViewModel
import app.coroutines.ScreenType
import sheet.ScanActionSheet
import app.wire.AppUtils.Companion.setVisible
import app.util.autoCleared
import app.util.collectSharedFlow
import app.util.collectStateFlow
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.showToast
import app.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseScreenFragment::class)
class BatchScanFragment : Hilt_BatchScanFragment(R.layout.fragment_list_batch_scan, 4) {
    val binding by viewBinding(FragmentListBatchScanBinding::bind)
    val scanSettingsViewModel: ScanViewModel by activityViewModels()
    val mainViewModel: BatchScanViewModel by viewModels()
    /**
     * Resolved from the parent fragment, so the list shown here lives beyond this fragment;
     * requireParentFragment throws when there is no parent.
     */
    val historyViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The base screen gets the same parent-scoped instance as historyViewModel.
     */
    override fun getScreenViewModel() = historyViewModel
    /**
     * Assigned in setupViews; reading it earlier throws.
     */
    lateinit var scanActionSheet: ScanActionSheet
    var historyAdapter: HistoryAdapter by autoCleared()

    override fun getScreenKey() = ScreenType.ListBatchScan

    override fun setupViews() {
        with(requireContext()) {
            scanActionSheet =
                ScanActionSheet(this, binding.root)
            scanActionSheet.onExportCsvClick = FragmentAction(this@BatchScanFragment, 5)
            scanActionSheet.onExportTxtClick = FragmentAction(this@BatchScanFragment, 4)
            scanActionSheet.onImportCsvClick = FragmentAction(
                this@BatchScanFragment,
                5
            )
            // The divider and import row are hidden, so only the export entries are visible even
            // though an import handler is set.
            scanActionSheet.binding.line1.setGone()
            scanActionSheet.binding.tvImportCSV.setGone()
        }
        historyAdapter = HistoryAdapter(appExecutors).apply {
            // Stable ids let DefaultItemAnimator match rows across list updates instead of
            // treating them as new rows.
            setHasStableIds(true)
            onItemClick = BatchStateObserver(this@BatchScanFragment, 5)
            onDeleteClick = BatchStateObserver(this@BatchScanFragment, 6)
        }
        with(binding.rcvHistory) {
            setHasFixedSize(true)
            // Keeps up to 50 off-screen row views bound, so scrolling back to them needs no
            // rebind.
            setItemViewCacheSize(50)
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, 0))
            itemAnimator = DefaultItemAnimator()
        }
        binding.toolbar.ivLeft.setDebouncedClickListener(
            { FragmentAction(
                this,
                0
            ).invoke() }
        )
        binding.toolbar.ivRight.setOnClickListener(BatchClickListener(this, 0))
        binding.toolbar.ivRightSecond.setOnClickListener(BatchClickListener(this, 1))
        binding.tvDeleteAll.setDebouncedClickListener { FragmentAction(this, 1).invoke() }
    }

    override fun observeFlows() {
        super.observeFlows()
        // Each flow is collected from the CREATED state and paired with an observer that has its
        // own selector number, from 0 to 4 in the order below.
        collectStateFlow(
            historyViewModel.items,
            Lifecycle.State.CREATED,
            BatchStateObserver(
                this,
                0
            )
        )
        collectStateFlow(
            mainViewModel.loading,
            Lifecycle.State.CREATED,
            BatchStateObserver(
                this,
                1
            )
        )
        collectSharedFlow(
            scanSettingsViewModel.actions,
            Lifecycle.State.CREATED,
            BatchStateObserver(
                this,
                2
            )
        )
        collectSharedFlow(
            mainViewModel.existsFlow,
            Lifecycle.State.CREATED,
            BatchStateObserver(
                this,
                3
            )
        )
        collectSharedFlow(
            mainViewModel.itemsFlow,
            Lifecycle.State.CREATED,
            BatchStateObserver(
                this,
                4
            )
        )
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the flag is reset here to keep the next view from
        // starting in a loading state. The reset is launched asynchronously.
        mainViewModel.setLoading(false)
        super.onDestroyView()
    }

    /** Leaves the list the way the system back does. */
    fun closeScreen() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun withNonEmptyHistory(observer: BatchStateObserver) {
        // Reads a snapshot of the current items; later emissions do not affect this call.
        val items = historyViewModel.items.value
        if (items.isEmpty()) {
            // When the fragment is detached, context is null and the toast is skipped.
            context?.showToast(R.string.data_null)
        } else {
            observer.invoke(items)
        }
    }

    fun showList(itemCodes: MutableList<ItemCode>) {
        // Sorts in place, so the caller's list is reordered too.
        if (itemCodes.size > 1) {
            itemCodes.sortWith(ItemCodeOrderComparator())
        }
        // With 3 items the plural format gets 3; with 0 or 1 items the singular format is used, so
        // an empty list also uses the singular text.
        binding.toolbar.tvTitle.text = if (itemCodes.size > 1) {
            String.format(getString(R.string.list_batch_scan_title_format_plural), itemCodes.size)
        } else String.format(getString(R.string.list_batch_scan_title_format_singular), itemCodes.size)
        with(binding) {
            // The right icon shows only when there is data, and the empty label shows only when
            // there is none.
            toolbar.ivRight.setVisible(itemCodes.size > 0)
            tvNoData.setVisible(itemCodes.size < 1)
        }
        // A new ArrayList is submitted, so later in-place changes to itemCodes do not alter the
        // list the adapter holds.
        historyAdapter.submitList(ArrayList(itemCodes))
    }
}
