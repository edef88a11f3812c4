package app.ui.result

import android.os.Build
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.config.AdAnchor
import app.barcode.reorder.AppActions
import app.coroutines.ScreenType
import app.generate2.BaseScreenFragment
import app.scan.flow.OpenRateApp
import app.scan.flow.ScanViewModel
import app.util.observeSharedFlow
import app.util.observeStateFlow
import app.util.setDebouncedClickListener
import app.util.showAd
import app.util.showFragmentAd
import app.util.viewBinding
import app.wire.AppUtils
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentResultScanBinding
import kotlinx.coroutines.launch
import n3.ViewBinding
import brivofen.BrivoFenViewModel

/**
 * Subclasses supply getContentBinding and must assign itemCodeForeground before refreshViews or
 * any click handler reads it.
 */
abstract class ResultScanFragment : BaseScreenFragment(
    R.layout.fragment_result_scan,
    10
) {
    override val screen = ScreenType.ResultScanner
    open val anchorCode: AdAnchor
        get() = AdAnchor.ANCHORED_RESULT_CODE_BOTTOM
    val binding: FragmentResultScanBinding by viewBinding(FragmentResultScanBinding::bind)
    val resultViewModel: ScanViewModel by activityViewModels()


    open fun refreshViews() {
        binding.tvDetail.setText(itemCodeForeground.getDetail())
        updateFavoriteIcon(itemCodeForeground.isFavorite)
        // The base onPreviewReady does nothing. Subclasses act on it only for scan or photo
        // results when isAutoCopied2 is set.
        if (getAppPreferences().isAutoCopied2 && FromScreenState.isScanOrPhoto(hostViewModel.fromScreenState))
            onPreviewReady(
                ResultUiHandler(this@ResultScanFragment, type = 3)
            )

        // The Wi-Fi password button is only offered for Wi-Fi codes on Android 10 and later
        if (
            hostViewModel.fromScreenState is FromScreenState.FromScreenListBatch ||
            ((itemCodeForeground.valueType.getId() != CodeType.WIFI().codeId) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        ) {
            // Also hidden for every batch-list result, whatever the code type.
            AppUtils.fadeOut(binding.toolbar.ivRightSecond, false)

        } else {
            binding.toolbar.ivRightSecond.setDebouncedClickListener {
                showDialogFragment(most = true, newInstance = {
                    DisplayPassword2Dialog.newInstance(itemCodeForeground)
                })
            }
        }
    }

    /**
     * Shared with the parent fragment. requireParentFragment throws if this fragment is not
     * nested.
     */
    override val hostViewModel: BrivoFenViewModel by viewModels(ownerProducer = { requireParentFragment() })


    abstract fun getContentBinding(): ViewBinding

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var itemCodeForeground: ItemCode

    fun showToast(message: String) {
        requireContext().AppActions(message)
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivRightThird.setImageResource(R.drawable.ic_all_button_favorite_active)
        } else {
            binding.toolbar.ivRightThird.setImageResource(R.drawable.ic_result_scan_button_favorite_disable)

        }
    }


    override fun onResume() {
        resultViewModel.setFlashEnabled(true)
        super.onResume()
    }

    override fun onDestroyView() {
        // Both banner anchors are dismissed before super.onDestroyView runs.
        getAdsManager().dismissAd(anchorCode)
        getAdsManager().dismissAd(AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
        super.onDestroyView()

    }

    override fun onBackPressed() {
        when (hostViewModel.fromScreenState) {
            is FromScreenState.FromScreenHistory -> {
                // When the ad is shown, super.onBackPressed is not called here.
                if (getAppPreferences().countScanQR2 > 1) {
                    getAdsManager().showFragmentAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY
                    )
                } else {
                    super.onBackPressed()
                }

            }

            is FromScreenState.FromScreenScan -> {
                val countScanQR = getAppPreferences().countScanQR2
                // Ad on the first scan and on every odd scan after the fourth
                if ((countScanQR == 1) || ((countScanQR > 4) && (countScanQR % 2 != 0)))
                    getAdsManager().showFragmentAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE
                    )
                else {
                    super.onBackPressed()
                    // A rating is requested only after a plain back, outside sandbox mode, and
                    // when the user has not rated yet.
                    if (!App.isSandboxMode && !getAppPreferences().isUserRated2)
                        resultViewModel.requestRate(OpenRateApp)
                }

            }

            is FromScreenState.FromScreenScanPhoto -> {
                super.onBackPressed()
                if (!App.isSandboxMode && !getAppPreferences().isUserRated2)
                    resultViewModel.requestRate(OpenRateApp)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }


    open fun onPreviewReady(handler: ResultUiHandler) {

    }


    override fun observeFlows() {
        super.observeFlows()
        // All three flows are collected from CREATED. Each gets its own handler type: 0, 1 or 2.
        observeStateFlow(
            targetState = Lifecycle.State.CREATED,
            onEach = resultViewModel.uiStateFlow,
            baseStateHandler = ResultUiHandler(this)
        )
        observeSharedFlow(
            target = Lifecycle.State.CREATED,
            flow = getAdsManager().bannerFlow,
            handler = ResultUiHandler(this, type = 1)
        )
        observeSharedFlow(
            target = Lifecycle.State.CREATED,
            flow = getAdsManager().nativeFlow,
            handler = ResultUiHandler(this, type = 2)
        )
    }


    override fun setupViews() {
        if (FromScreenState.isHistoryOrBatch(hostViewModel.fromScreenState))
            // The title is emptied for history and batch results only.
            binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivLeft.setDebouncedClickListener {
            onBackPressed()
        }
        binding.toolbar.ivRight.setDebouncedClickListener {
            showDialogFragment(most = false, newInstance = {
                AddNewQRDialog.newInstance(showListCode = true)
            })
        }
        // Started before the content view is added. Its count is read off the calling context.
        getViewOwner().lifecycleScope.launch { FavoriteHintCoroutine(fragment = this@ResultScanFragment).invoke() }
        binding.layoutContainer.addView(getContentBinding().root)
        binding.ivGenerateQR2.setDebouncedClickListener {
            showDialogFragment(most = true, newInstance = {
                EditNoteValueDialog.newInstance(itemCodeForeground)
            })
        }
    }

    /**
     * Also loads the generate-screen anchors. The ad rules below repeat those in onBackPressed, so
     * both must change together.
     */
    override fun showAnchoredBanners() {
        getAdsManager().loadAd(requireActivity(), anchorCode)
        getAdsManager().loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
        getAdsManager().loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM)
        getAdsManager().loadAd(
            requireActivity(),
            AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM
        )

        when (hostViewModel.fromScreenState) {
            is FromScreenState.FromScreenHistory -> {
                if (getAppPreferences().countScanQR2 > 1) {
                    getAdsManager().showAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY
                    )
                }

            }

            is FromScreenState.FromScreenScan -> {
                val countScanQR = getAppPreferences().countScanQR2
                if ((countScanQR == 1) || ((countScanQR > 4) && (countScanQR % 2 != 0)))
                    getAdsManager().showAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE
                    )

            }

            else -> {}
        }
    }
}
