/*
 * Base screen for showing one code item. Subclasses supply the content binding and set
 * itemCodeForeground, which must be set before refreshViews, the favorite or note actions, or the
 * dialogs run. setupViews wires the toolbar, adds the subclass content and starts
 * FavoriteHintCoroutine. observeFlows routes the UI state, banner and native flows to
 * ResultUiHandler instances built with 0, 1 and 2. onScreenReady preloads the ads, and
 * onBackPressed uses the same scan-count rules to either show the back ad or leave.
 */
package app.ui.result

import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.config.AdAnchor
import reorder.AppActions
import app.analytics.BaseViewModel
import app.barcode.reorder.CodeImporter
import app.coroutines.ScreenType
import app.generate2.BaseScreenFragment
import app.scan.flow.OpenRateApp
import app.scan.flow.ScanViewModel
import app.util.observeSharedFlow
import app.util.observeStateFlow
import app.util.setDebouncedClickListener
import app.scan.state.FromScreenStateKt
import app.scan.state.UpdateItem
import app.util.setGone
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentResultScanBinding
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import brivofen.BrivoFenViewModel

abstract class ResultScanFragment : BaseScreenFragment(
    R.layout.fragment_result_scan,
    10
) {
    override fun getScreenKey() = ScreenType.ResultScanner
    /**
     * The same anchor is loaded in onScreenReady and dismissed in onDestroyView, so a subclass
     * that overrides it changes both.
     */
    open val anchorCode: AdAnchor
        get() = AdAnchor.ANCHORED_RESULT_CODE_BOTTOM
    val binding: FragmentResultScanBinding by viewBinding(FragmentResultScanBinding::bind)
    /**
     * Scoped to the activity, so its state outlives this fragment and is shared with other screens
     * in the same activity.
     */
    val resultViewModel: ScanViewModel by activityViewModels()


    /**
     * Sets the title and the favorite icon from the item. When isAutoCopied2 is on and the screen
     * came from a scan or a photo, it calls onPreviewReady with a handler built with 3; here that
     * hook is empty, so what happens is up to the subclass.
     */
    open fun refreshViews() {
        binding.tvTitle.setText(itemCodeForeground.getDetail())
        updateFavoriteIcon(itemCodeForeground.isFavorite)
        if (getAppPreferences().isAutoCopied2 && FromScreenStateKt.isScanOrPhoto(hostViewModel.fromScreenState))
            onPreviewReady(
                ResultUiHandler(this@ResultScanFragment, 3)
            )

        // The Wi-Fi password button is only offered for Wi-Fi codes on Android 10 and later
        if (
            hostViewModel.fromScreenState is FromScreenState.FromScreenListBatch ||
            ((itemCodeForeground.valueType.id != CodeType.WIFI().id) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        ) {
            // For example, a Wi-Fi code on Android 9, or any code opened from a batch list, gets
            // no password button.
            binding.toolbar.ivRightSecond.setGone()

        } else {
            binding.toolbar.ivRightSecond.setDebouncedClickListener {
                // most is true, so a second tap while the dialog is open does not stack another
                // one.
                showDialogFragment(most = true, newInstance = {
                    DisplayPassword2Dialog.newInstance(itemCodeForeground)
                })
            }
        }
    }

    /**
     * Scoped to the parent fragment, so it is shared with the hosting screen;
     * requireParentFragment throws if there is none.
     */
    val hostViewModel: BrivoFenViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The host's view model is what the base screen sees as this screen's view model.
     */
    override fun getScreenViewModel(): BaseViewModel = hostViewModel


    abstract fun getContentBinding(): ViewBinding

    lateinit var itemCodeForeground: ItemCode

    /** The names that the screens of each type use for the item, the binding and the view owner. */
    val itemCode: ItemCode get() = itemCodeForeground
    val binding8: FragmentResultScanBinding get() = binding
    val baseBinding: FragmentResultScanBinding get() = binding
    fun getViewOwner(): LifecycleOwner = viewLifecycleOwner

    fun copyToClipboard(message: String) {
        AppActions.copyToClipboard(requireContext(), message)
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivRightThird.setImageResource(R.drawable.ic_all_button_favorite_active)
        } else {
            binding.toolbar.ivRightThird.setImageResource(R.drawable.ic_result_scan_button_favorite_disable)

        }
    }


    override fun onResume() {
        // Keep-screen-on is requested before the base resume runs.
        resultViewModel.setKeepScreenOn(true)
        super.onResume()
    }

    override fun onDestroyView() {
        // Both result-code anchors are dismissed before the view is destroyed.
        getAdsManager().dismissAd(anchorCode)
        getAdsManager().dismissAd(AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
        super.onDestroyView()

    }

    override fun onBackPressed() {
        when (hostViewModel.fromScreenState) {
            is FromScreenState.FromScreenHistory -> {
                // With a count above 1 the ad is shown in place of leaving; with a count of 1 or
                // less the screen closes at once.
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
                // The count is read once, and the same rule is used when preloading in
                // onScreenReady.
                val countScanQR = getAppPreferences().countScanQR2
                // Ad on the first scan and on every odd scan after the fourth
                if ((countScanQR == 1) || ((countScanQR > 4) && (countScanQR % 2 != 0)))
                    getAdsManager().showFragmentAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE
                    )
                else {
                    // Counts 2, 3, 4, 6 and every other even count land here: the screen closes
                    // first and then the rating event may follow.
                    super.onBackPressed()
                    // The rating event is dispatched only outside sandbox mode and only while the
                    // user has not rated.
                    if (!App.isSandboxMode && !getAppPreferences().isUserRated2)
                        resultViewModel.dispatchEvent(OpenRateApp.instance)
                }

            }

            is FromScreenState.FromScreenScanPhoto -> {
                // Leaving after a photo scan never shows a back ad, only the possible rating
                // event.
                super.onBackPressed()
                if (!App.isSandboxMode && !getAppPreferences().isUserRated2)
                    resultViewModel.dispatchEvent(OpenRateApp.instance)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }


    /**
     * Empty hook; refreshViews calls it when auto-copy applies.
     */
    open fun onPreviewReady(handler: ResultUiHandler) {

    }


    override fun observeFlows() {
        super.observeFlows()
        // Each flow is observed from the CREATED state, and each gets a ResultUiHandler with a
        // different second argument, so one handler class serves all three sources.
        observeStateFlow(
            resultViewModel.uiStateFlow,
            Lifecycle.State.CREATED,
            ResultUiHandler(this, 0)::invoke
        )
        observeSharedFlow(
            getAdsManager().bannerFlow,
            Lifecycle.State.CREATED,
            ResultUiHandler(this, 1)::invoke
        )
        observeSharedFlow(
            getAdsManager().nativeFlow,
            Lifecycle.State.CREATED,
            ResultUiHandler(this, 2)::invoke
        )
    }


    override fun setupViews() {
        // Screens opened from history or a batch list show an empty toolbar title.
        if (FromScreenStateKt.isHistoryOrBatch(hostViewModel.fromScreenState))
            binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivLeft.setDebouncedClickListener {
            onBackPressed()
        }
        binding.toolbar.ivRight.setDebouncedClickListener {
            showDialogFragment(most = false, newInstance = {
                AddNewQRDialog.newInstance(showListCode = true)
            })
        }
        // Runs in the view lifecycle scope alongside the rest of setup, so the favorite icon may
        // be wired or hidden after setupViews returns.
        getViewOwner().lifecycleScope.launch { FavoriteHintCoroutine(fragment = this@ResultScanFragment).invoke() }
        // Each setupViews call adds the subclass content's root to the container.
        binding.lnViewAdd.addView(getContentBinding().root)
        binding.ivGenerateQR2.setDebouncedClickListener {
            showDialogFragment(most = true, newInstance = {
                EditNoteValueDialog.newInstance(itemCodeForeground).also { it.callback = ::saveNote }
            })
        }
        // Called last, so the subclass sees the content view already in place.
        customizeLayout()
    }

    override fun onScreenReady() {
        // All four banner anchors are loaded on every screen. The full-screen back ads are loaded
        // only when onBackPressed would show them: for a scan count of 5 the ad for
        // ACTION_BACK_RESULT_CODE is loaded, and for 6 none is.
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
                    getAdsManager().loadFullScreenAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY
                    )
                }

            }

            is FromScreenState.FromScreenScan -> {
                val countScanQR = getAppPreferences().countScanQR2
                if ((countScanQR == 1) || ((countScanQR > 4) && (countScanQR % 2 != 0)))
                    getAdsManager().loadFullScreenAd(
                        requireActivity(),
                        AdAnchor.ACTION_BACK_RESULT_CODE
                    )

            }

            else -> {}
        }
    }

    /** The look of the type's screen, set once its views are in place. */
    open fun customizeLayout() {
    }

    /** Leaves the screen; this is the step that a back ad stands before. */
    fun closeScreen() = super.onBackPressed()

    /**
     * Shows the dialog that newInstance makes; with most, at most one of its kind at a time.
     */
    fun showDialogFragment(most: Boolean, newInstance: () -> DialogFragment) {
        val dialog = newInstance()
        // The class name is used as the tag, so "one of its kind" means one per dialog class; the
        // dialog object is built even when it is then dropped.
        val tag = dialog.javaClass.name
        if (most && childFragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Keeps the note written in EditNoteValueDialog: on the item, in the saved list, on this
     * screen and in the history or batch list it was opened from.
     */
    fun saveNote(note: String) {
        itemCodeForeground.noteValue = note
        // The save runs in a coroutine, and the lines after it do not wait for it to finish.
        getViewOwner().lifecycleScope.launch {
            CodeImporter.exportSingleCode(getAppPreferences(), itemCodeForeground)
        }
        if (FromScreenStateKt.isHistoryOrBatch(hostViewModel.fromScreenState)) {
            resultViewModel.submitAction(UpdateItem(itemCodeForeground))
        }
        // The title is read again from getDetail after the note has been set on the item.
        binding.tvTitle.text = itemCodeForeground.getDetail()
    }
}
