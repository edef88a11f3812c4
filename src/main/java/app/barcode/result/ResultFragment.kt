/*
 * Shows one scanned or stored product or book code. It reads the item from the activity-scoped
 * scan view model's UI state and fills in the code, format, date, optional web link and favourite
 * icon, then offers copy, web search and shop search actions. The origin screen held by the parent
 * fragment's view model decides which back presses show a full-screen ad. onScreenReady preloads
 * the ads that onBackPressed later shows, using the same scan-count rules. itemCodeForeground is
 * set from each content state, and from error states that carry an item; binding and favouriting
 * act on it.
 */
package app.barcode.result

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import app.barcode.reorder.CodeImporter
import app.coroutines.ScreenType
import app.generate2.BaseScreenFragment
import app.scan.flow.OpenRateApp
import app.scan.flow.ScanViewModel
import app.settings.SearchEngineLookup
import app.ui.result.getCreated
import reorder.AppActions
import app.util.CoreUtils
import app.util.collectSharedFlow
import app.util.collectStateFlow
import app.util.setDebouncedClickListener
import app.util.setVisible
import app.util.showToast
import app.util.setVisibilityFlag
import app.util.viewBinding
import app.util.visible
import app.wire.WireUtils
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentResultBarcodeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.styles.ResultStyles as Haptics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brivofen.BrivoFenViewModel

@AndroidEntryPoint(BaseScreenFragment::class)
class ResultFragment : Hilt_ResultFragment(R.layout.fragment_result_barcode) {

    override fun getScreenKey() = ScreenType.ResultScanner

    val binding: FragmentResultBarcodeBinding by viewBinding(FragmentResultBarcodeBinding::bind)
    val scannerViewModel: ScanViewModel by activityViewModels()
    /**
     * Assigned only in handleState; bindItemDetails and toggleImportant read it, and reading it
     * before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var itemCodeForeground: ItemCode
    /**
     * Evaluated once, on first use: true when the ads manager does not skip the URL barcode
     * anchor, so the value stays fixed for this fragment instance.
     */
    private val lSingleItem by lazy {
        !getAdsManager().shouldSkipAd(AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE)
    }
    /**
     * Shared with the parent fragment; requireParentFragment throws if this fragment is not hosted
     * as a child of another fragment.
     */
    val hostViewModel: BrivoFenViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getScreenViewModel(): BaseViewModel = hostViewModel

    fun updateBottomLine() {
        binding.layoutBannerNative.notMargins = true
        // Passes true when the anchored ad is skipped or the user paid to remove ads or
        // subscribed; for example, an ad that is not skipped with no purchase passes false.
        binding.lineBottom.setVisibilityFlag(!lSingleItem || appPreferences.isUserPaidToRemoveAds2 || appPreferences.isUserPaidToSubscribed2)
    }

    override fun onDestroyView() {
        // Releases both anchored ads loaded in onScreenReady before the base class tears down the
        // view.
        adsManager.dismissAd(AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE)
        adsManager.dismissAd(AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        // Goes through the activity-scoped view model, so the flag is held at activity level, not
        // by this fragment.
        scannerViewModel.setKeepScreenOn(true)
        super.onResume()
    }

    override fun observeFlows() {
        super.observeFlows()
        // Each of the three collectors builds ResultStateHandler with its own index: 0 for the
        // scan UI state, 1 for banner events and 2 for native ad events, all collected at
        // Lifecycle.State.CREATED.
        collectStateFlow(
            scannerViewModel.uiStateFlow,
            Lifecycle.State.CREATED,
            ResultStateHandler(this, 0)
        )

        collectSharedFlow(adsManager.bannerFlow, Lifecycle.State.CREATED) {
            // A new handler is built for every emitted banner item.
            ResultStateHandler(this, 1).invoke(it)
        }

        collectSharedFlow(adsManager.nativeFlow, Lifecycle.State.CREATED) {
            ResultStateHandler(this, 2).invoke(it)
        }
    }

    override fun onBackPressed() {
        when (hostViewModel.fromScreenState) {
            is FromScreenState.FromScreenScan -> {
                // Worked cases: a count of 1 shows the back ad; 2, 3, 4 and 6 close the screen and
                // may ask for a rating; 5 and 7 show the ad.
                val countScan = appPreferences.countScanQR2
                // The ad is shown on the first scan and on every odd scan after the fourth
                if (countScan != 1 && (countScan <= 4 || countScan % 2 == 0)){
                                // The screen is closed first and the rating request is dispatched
                                // afterwards, only outside sandbox mode and only while the user
                                // has not rated.
                                super.onBackPressed()
                                if(!App.isSandboxMode) {
                                    if (!appPreferences.isUserRated2) {
                                        scannerViewModel.dispatchEvent(OpenRateApp.instance)
                                    }
                                }
                            }
                    else
                        CoreUtils.showFragmentAd(adsManager, requireActivity(), AdAnchor.ACTION_BACK_RESULT_CODE)
            }
            is FromScreenState.FromScreenHistory->{
                // Coming from history, any count above 1 shows the ad instead of closing here; a
                // count of 0 or 1 closes at once.
                if(appPreferences.countScanQR2>1)
                    CoreUtils.showFragmentAd(adsManager,requireActivity(),AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY)
                else{
                    super.onBackPressed()
                }
            }
            else -> super.onBackPressed()
        }
    }

    private fun handleState(state: ScanState) {
        if (state is ScanState.Loading) {
            // A barcode lookup in progress shows the progress bar and the analysing text; any
            // other loading state hides the bar and clears the text.
            if (state.isBarcodeLookup) {
                binding.includeLinearProgress.progressBar.show()
                binding.tvStatus.text = getString(R.string.screen_barcode_analyze_product)
            } else {
                binding.includeLinearProgress.progressBar.hide()
                binding.tvStatus.text = ""
            }
        } else if (state is ScanState.Content) {
            // Stored before the branches below because bindItemDetails reads this field.
            itemCodeForeground = state.itemCode
            when (state.status) {
                Status.PRODUCT_NOT_FOUND -> {
                    binding.tvCode.text = bindItemDetails()
                    binding.tvStatus.setText(R.string.screen_barcode_product_not_found)
                    binding.includeLinearProgress.progressBar.hide()
                }

                Status.FETCH_FAILED -> {
                    binding.tvCode.text = bindItemDetails()
                    binding.tvStatus.setText(R.string.screen_barcode_product_search_error)
                    binding.includeLinearProgress.progressBar.hide()
                }

                // A found product leaves tvCode as it was; only the progress bar and status text
                // are cleared.
                Status.PRODUCT_FOUND -> {
                    binding.includeLinearProgress.progressBar.hide()
                    binding.tvStatus.text = ""
                }

                // status is nullable, so the exhaustive when needs this branch; it binds the code
                // and shows no status text.
                null -> {
                    binding.tvCode.text = bindItemDetails()
                    binding.includeLinearProgress.progressBar.hide()
                    binding.tvStatus.text = ""
                }
            }

            binding.tvDate.text = state.itemCode.getCreated()
            setFavoriteIcon(state.itemCode.isFavorite)
        } else if (state is ScanState.Error) {
            // An error may carry no item; then the earlier code and date texts stay, and the
            // favourite icon shows as not favourite.
            if (state.itemCode != null) {
                itemCodeForeground = state.itemCode
                binding.tvCode.text = bindItemDetails()
                binding.tvDate.text = state.itemCode.getCreated()
            }
            setFavoriteIcon(state.itemCode?.isFavorite ?: false)
            binding.includeLinearProgress.progressBar.hide()
            binding.tvStatus.text = ""
        }
    }

    /**
     * Called from state handling and from toggleImportant, so the icon follows isFavorite after
     * each change.
     */
    fun setFavoriteIcon(favorite: Boolean) {
        if (favorite) {
            binding.layoutButtons.ivRightThird.setImageResource(R.drawable.ic_all_button_favorite_active)
        } else {
            binding.layoutButtons.ivRightThird.setImageResource(R.drawable.ic_result_scan_button_favorite_disable)
        }
    }

    override fun setupViews() {
        binding.layoutButtons.ivLeft.setOnClickListener { onBackPressed() }

        // Counting the stored codes runs on Dispatchers.IO; the result is applied back in the view
        // lifecycle scope and is dropped if that scope is cancelled first.
        viewLifecycleOwner.lifecycleScope.launch {
            val totalExportCode = withContext(Dispatchers.IO) {
                CodeImporter.loadNoteText(appPreferences).size
            }
            // Favouriting is offered only when the screen was opened from history and at least
            // three codes are stored; for example, two stored codes hide the button even from
            // history.
            if(hostViewModel.fromScreenState is FromScreenState.FromScreenHistory && totalExportCode>=3){
                binding.layoutButtons.ivRightThird.setOnClickListener { toggleImportant() }
            }else{
                binding.layoutButtons.ivRightThird.setVisible(false)
            }
        }

        // Fills the search label's format argument with the name resource of the engine whose id
        // is stored in preferences.
        binding.tvSearchWeb.text = String.format(
            getString(R.string.search_web_new),
            getString(SearchEngineLookup.findSearchEngineById(appPreferences.searchEngines2).getNameRes())
        )

        binding.layoutButtons.ivRightSecond.setDebouncedClickListener {
            // Copies whatever tvCode shows, which bindItemDetails sets to the product or book id.
            AppActions.copyText(requireContext(), binding.tvCode.text.toString())
            requireContext().showToast(R.string.toast_copy)
        }

        // The index given to ResultClickListener or ResultActionSupplier selects which action runs
        // for each of these layouts.
        Haptics.of(binding.layoutOpenWeb).setOnAction { ResultClickListener(this, 2).onClick(binding.layoutOpenWeb) }

        Haptics.of(binding.layoutSearchAmazon).setOnAction { ResultActionSupplier(this, 1).invoke() }

        Haptics.of(binding.layoutSearchEbay).setOnAction { ResultActionSupplier(this, 2).invoke() }

        // Each tap shows a new dialog through the child fragment manager, with no tag.
        binding.ivASKBarcode.setDebouncedClickListener { AboutBarcodeDialog().show(childFragmentManager, null) }

    }

    override fun onScreenReady() {
        updateBottomLine()
        // Both anchored ads requested here are released in onDestroyView.
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE)
        adsManager.loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
        when (hostViewModel.fromScreenState) {
            is FromScreenState.FromScreenScan -> { val countScan = appPreferences.countScanQR2
                // Same condition under which onBackPressed shows the ad, so the full-screen ad is
                // preloaded for exactly those scan counts.
                if (countScan == 1 || (countScan>4 && countScan%2 != 0)) {
                 adsManager.loadFullScreenAd(requireActivity(), AdAnchor.ACTION_BACK_RESULT_CODE)
            } }
            is FromScreenState.FromScreenHistory->{
                // Mirrors the history branch of onBackPressed, so the ad is loaded only for counts
                // above 1.
                if(appPreferences.countScanQR2>1)
                    adsManager.loadFullScreenAd(requireActivity(),AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY)
            }
            else -> {}
        }
    }

    /**
     * Sets tvCode and tvCodeInfo itself and also returns the id, which handleState assigns to
     * tvCode again; a null id becomes the empty string.
     */
    fun bindItemDetails(): String {
        val idItem: String
        when (itemCodeForeground) {
            is ItemCode.ProductCode -> {
                val productCode = itemCodeForeground as? ItemCode.ProductCode
                idItem = productCode?.idProduct ?: ""

                binding.tvCode.text = idItem
                // Joins the item description and the barcode format name with a comma.
                binding.tvCodeInfo.text =
                    "${
                        ItemCode.describe(
                            requireContext(),
                            itemCodeForeground,
                            false,
                        )
                    }, ${productCode?.valueFormat?.let { WireUtils.getBarcodeFormatName(it) }}"

                // The web panel is made visible only for a non-empty jsonWeb. The parsed value is
                // used only if it is a UrlCode; otherwise note and url are null and the open
                // action receives an empty URL.
                val jsonWeb = productCode?.jsonWeb
                if (jsonWeb != null && jsonWeb.isNotEmpty()) {
                    binding.includeWebCode.layoutWebCode.visible()

                    val itemCodeUrl = ItemCode.parse(jsonWeb) as? ItemCode.UrlCode

                    binding.includeWebCode.tvNote.text = itemCodeUrl?.noteValue
                    binding.includeWebCode.tvUrl.text = itemCodeUrl?.url

                    Haptics.of(binding.includeWebCode.layoutOpenWeb).setOnAction {
                        AppActions.openWebsiteUrl(
                            requireContext(),
                            itemCodeUrl?.url.orEmpty(),
                        )
                    }
                }
            }

            else -> {
                // Any item that is not a product takes this branch: a book supplies its id and the
                // book icon, while any other type gives an empty id.
                val bookCode = itemCodeForeground as? ItemCode.BookCode
                idItem = bookCode?.idBook ?: ""
                binding.tvCode.text = idItem
                binding.tvCodeInfo.text = "ISBN, ${bookCode?.valueFormat?.let { WireUtils.getBarcodeFormatName(it) }}"

                binding.ivCodeType.setImageResource(R.drawable.ic_code_book)
            }
        }

        return idItem
    }

    /** Leaves the screen; this is the step that a back ad stands before. */
    fun closeResult() = super.onBackPressed()
}
