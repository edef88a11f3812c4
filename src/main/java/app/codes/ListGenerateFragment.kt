/*
 * Shows the create-code screen as a fixed list of code formats and sends picks and ad events to
 * numbered UiEventHandler actions. setupViews builds the adapter, wires its pick callback to
 * action 0, configures the list and fills it through loadCodes. observeFlows feeds the ad flows to
 * actions 1 and 2, onScreenReady preloads the ads for this screen's anchors, and onDestroyView
 * releases the tab banner.
 */
package app.codes

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.config.AdAnchor
import app.coroutines.ScreenType
import app.generate2.BaseScreenFragment
import app.navigation.MainHostViewModel
import app.scan.flow.ScanViewModel
import app.util.SpacingItemDecoration
import app.util.collectWithLifecycle
import app.util.fragmentHandle
import app.util.setDebouncedClickListener
import app.util.setInvisible
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentListGenerateBinding
import app.barcode.diff.GeneratorCodeAdapter
import app.analytics.BaseViewModel
import app.ads.ui.AdUiResource
import app.ads.ui.UiResource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ListGenerateFragment, which extends BaseScreenFragment and injects this
 * fragment's dependencies.
 */
@AndroidEntryPoint(BaseScreenFragment::class)
class ListGenerateFragment : Hilt_ListGenerateFragment(R.layout.fragment_list_generate) {
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    val scanViewModel: ScanViewModel by activityViewModels()

    // attributes
    val binding: FragmentListGenerateBinding by viewBinding(FragmentListGenerateBinding::bind)
    @JvmField
    var defaultCodeType = CodeType.TEXT().codeId
    /**
     * Owned by the parent fragment, so this tab shares that instance; requireParentFragment throws
     * if this fragment is not nested in another fragment.
     */
    private val listGeneratorViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var listGeneratorCodeAdapter: GeneratorCodeAdapter by fragmentHandle()

    override fun getScreenViewModel(): BaseViewModel
        = listGeneratorViewModel

    override fun getScreenKey(): ScreenType
        = ScreenType.ListGenerate


    override fun observeFlows() {
        super.observeFlows()
        // Full-screen place events: the open-item ad's end opens the picked type (UiEventHandler 1).
        collectWithLifecycle(adsManager.nativeFlow, Lifecycle.State.CREATED) { state ->
            if (state is UiResource) UiEventHandler(this, 1).invoke(state)
        }
        // The bottom banner of the tab (UiEventHandler 2).
        collectWithLifecycle(adsManager.bannerFlow, Lifecycle.State.CREATED) { state ->
            if (state is AdUiResource) UiEventHandler(this, 2).invoke(state)
        }
    }

    override fun onScreenReady() {
        // Preloads the full-screen ad for opening an item and three bottom banners against the
        // host activity.
        adsManager.loadFullScreenAd(requireActivity(), AdAnchor.ACTION_OPEN_ITEM_CREATE_CODE)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_BARCODE_BOTTOM)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_QR_BOTTOM)
    }


    override fun setupViews() {
        binding.tbList.ivLeft.setDebouncedClickListener {
            onBackPressed()
        }
        binding.tbList.ivRight.setInvisible()
        listGeneratorCodeAdapter = GeneratorCodeAdapter(appExecutors).apply {
            // Stable ids let the item animator match rows across list updates.
            setHasStableIds(true)
            // Receives the format the user picked and hands it to UiEventHandler action 0.
            coroutineScope = { formatOfType ->
                UiEventHandler(this@ListGenerateFragment, 0).invoke(formatOfType)
            }
        }
        binding.rcvList.apply {
            // Row changes never resize the list itself, so RecyclerView can skip re-measuring on
            // adapter updates.
            setHasFixedSize(true)
            adapter = listGeneratorCodeAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._12sdp),
                    resources.getDimensionPixelSize(R.dimen._10sdp)
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
        // Runs last, because loadCodes reads listGeneratorCodeAdapter, which is only set above.
        loadCodes()
    }

    /**
     * Submits all 21 formats in display order: nine content types from Text to Unknown, then
     * twelve symbologies from DATA_MATRIX to CODABAR.
     */
    fun loadCodes() {
        listGeneratorCodeAdapter.submitList(listOf(
            FormatOfCode.Text,
            FormatOfCode.Phone,
            FormatOfCode.Url,
            FormatOfCode.Contact,
            FormatOfCode.Wifi,
            FormatOfCode.Mail,
            FormatOfCode.SMS,
            FormatOfCode.Location,
            FormatOfCode.Unknown,
            FormatOfCode.DATA_MATRIX,
            FormatOfCode.AZTEC,
            FormatOfCode.PDF417,
            FormatOfCode.EAN_8,
            FormatOfCode.EAN_13,
            FormatOfCode.UPC_E,
            FormatOfCode.UPC_A,
            FormatOfCode.CODE_39,
            FormatOfCode.CODE_93,
            FormatOfCode.CODE_128,
            FormatOfCode.ITF,
            FormatOfCode.CODABAR
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the tab's bottom banner after the base class has torn down the view.
        adsManager.dismissAd(AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
    }
}
