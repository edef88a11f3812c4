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
import com.ralvalix.barcodescanner.qrcodereader.feature.main.mainFlow.listgenerate.adapter.ListGeneratorCodeAdapter

class ListGenerateFragment : BaseScreenFragment<FragmentListGenerateBinding, MainHostViewModel, ListGenerateAction>(R.layout.fragment_list_generate) {
    private val scanViewModel: ScanViewModel by activityViewModels()

    // attributes
    private val binding: FragmentListGenerateBinding by viewBinding(FragmentListGenerateBinding::bind)
    private var defaultCodeType = CodeType.TEXT().codeId
    /**
     * The owner is the parent fragment, so this view model is shared with the parent. It is not
     * created per list screen.
     */
    private val listGeneratorViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var listGeneratorCodeAdapter: ListGeneratorCodeAdapter by fragmentHandle()

    override val viewModel: MainHostViewModel
        get() = listGeneratorViewModel

    override val screenType: ScreenType
        get() = ScreenType.ListGenerate


    override fun observeFlows() {
        super.observeFlows()
        // A native ad is shown only once loaded. A loading state and a failed load both ask the
        // container to load again.
        collectWithLifecycle(adsManager.nativeFlow, Lifecycle.State.CREATED) { state ->
            when (state) {
                is LoadingNativeUiState -> {
                    binding.ctNative.loadAd()
                }
                is LoadedNativeUiState -> {
                    adsManager.showNative(binding.ctNative, AdAnchor.NATIVE_CREATE)
                }
                is LoadedAdErrorUiState -> {
                    binding.ctNative.loadAd()
                }
                else -> {}
            }
        }
        // Only a failed banner load is handled: it requests the bottom tab banner again.
        collectWithLifecycle(adsManager.bannerFlow, Lifecycle.State.CREATED) { state ->
            when (state) {
                is LoadedAdErrorUiState -> {
                    adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the open-item ad at once and preloads the three anchored bottom banners.
     */
    override fun setupActions() {
        adsManager.showAd(requireActivity(), AdAnchor.ACTION_OPEN_ITEM_CREATE_CODE)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_BARCODE_BOTTOM)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_QR_BOTTOM)
    }


    override fun setupViews() {
        binding.tbList.ivLeft.setDebouncedClickListener {
            ParentFragmentAction.FragmentPop
        }
        binding.tbList.ivRight.setInvisible()
        listGeneratorCodeAdapter = ListGeneratorCodeAdapter(appExecutors).apply {
            // Stable ids let RecyclerView match rows across list updates, so DefaultItemAnimator
            // can animate changes.
            setHasStableIds(true)
            onItemClick = { formatOfType ->
                ListGenerateAction.OpenFormat(formatOfType = formatOfType)
            }
        }
        binding.rcvList.apply {
            // Item changes never resize the list itself, so RecyclerView can skip a full layout
            // pass.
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

    }

    /**
     * The list order is the display order. The text-style formats come first, then the barcode
     * symbologies.
     */
    override fun setupAdapterData() {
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
        // Only the tab banner is dismissed here. The barcode and QR banners loaded in setupActions
        // are not.
        adsManager.dismissAd(AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
    }
}
