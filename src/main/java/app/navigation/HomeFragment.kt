/*
 * Runs the scanner home screen. It shows either a live camera preview or a camera permission
 * screen, wires the top bar and the navigation drawer, and hands each decoded code to the
 * activity-wide scan view model. setupViews picks the camera path or the permission path, and
 * startCamera later moves a permission-screen view onto the camera path. observeFlows keeps the
 * flash icon, the zoom and batch controls, the batch result bar and the premium menu rows in step
 * with flows from the view models, the view finder, the camera manager and the ad manager.
 * Lifecycle overrides turn off the torch on pause, dismiss the anchored ad and release the sound
 * pool when the view goes away.
 */
package app.navigation

import android.Manifest
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.analytics.ClickAction
import app.camera.CameraXManager
import app.coroutines.ScreenType
import app.generate2.BaseScreenFragment
import app.haptics.HapticFeedback
import th.RemoteConfigRepository
import app.permission.PermissionHelper
import app.scan.flow.OpenResultFlow
import app.scan.flow.ScanViewModel
import app.analytics.AppPreferences as AppSettings
import app.ui.dialogs.ExitAppDialog
import app.dialog.ScanBottomSheetDialog as ScanResultDialog
import app.util.collectWithLifecycle as collectEvent
import app.util.collectWithLifecycle as collectState
import app.util.gone
import app.util.haveCameraPermission
import app.util.hideSystemBars
import app.util.setDebouncedClickListener
import app.util.setVisibilityFlag
import app.util.showSystemBars
import app.util.viewBinding
import app.util.visible
import app.wire.WireUtils.logEvent
import app.wire.AppUtils.Companion.setVisible
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentMainBinding
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields during attach, so cameraXManager and appSettings are set before
 * setupViews or observeFlows use them.
 */
@AndroidEntryPoint(BaseScreenFragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_main, 3) {

    override fun getScreenKey(): ScreenType = ScreenType.Scanner
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance. requireParentFragment throws if this fragment has no parent.
     */
    val mainViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getScreenViewModel() = mainViewModel
    /**
     * Scoped to the activity. It carries the scan result posted in handleScanResult and the search
     * text read in onResume.
     */
    val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Initialised in setupViews only when camera permission is missing. startCameraOrRequest
     * records a request through it.
     */
    private val permissionDelegate = OnRequestPermissionDelegationImpl()
    @Inject lateinit var cameraXManager: CameraXManager
    @Inject lateinit var appSettings: AppSettings
    /**
     * Built in setupViews, then released and set back to null in onDestroyView, so each new view
     * gets a fresh pool.
     */
    @JvmField var soundPool: SoundPool? = null
    /**
     * Stays 0 until setupViews loads the beep. It becomes -1 only if soundPool is null at load
     * time.
     */
    @JvmField var beepSoundId = 0
    /**
     * True from onPause until the next onResume.
     */
    @JvmField var paused = false
    val binding by viewBinding(FragmentMainBinding::bind)
    /**
     * Any dialog held here is dismissed at the start of each new scan result.
     */
    @JvmField var resultDialog: ScanResultDialog? = null
    /** Picks an image to scan; the chosen one opens the scan image screen. */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { ViewFinderStateHandler(this, 6).invoke(it) }
    }

    /**
     * The MIME filter limits the picker to images, and the chosen uri goes to the pickImage
     * callback.
     */
    fun openScanImage() {
        pickImage.launch("image/*")
    }

    /** Camera permission helper */
    @JvmField val permissionHelper = PermissionHelper(this)

    /**
     * Lazy, so the remote IAP config is read once on first use. Later config changes do not alter
     * this value for the life of the fragment.
     */
    private val isPremiumEnabled by lazy { (remoteConfigRepository as RemoteConfigRepository).fetchIapConfig().isShowUpgradePremium }

    /**
     * startCamera
     */
    fun startCamera() {

        // Switches the screen from the permission view to the camera view and unlocks the drawer
        // that setupViews locks while permission is missing.
        binding.cameraView.visible()
        binding.layoutCamera.visible()
        binding.permissionView.permission.gone()

        showSystemBars(requireActivity())

        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        // Binds the camera to viewLifecycleOwner, so it follows the view's lifecycle rather than
        // the fragment's. Every decoded code is routed to handleScanResult.
        cameraXManager.startCamera(viewLifecycleOwner, binding.cameraView) { itemCode -> handleScanResult(itemCode) }
        // The view finder and the flash icon are synced to the manager's current camera and torch
        // state.
        binding.viewFinder.setCamera(cameraXManager.camera)
        setFlashIcon(cameraXManager.isFlash)

    }

    /**
     * updateControls
     */
    fun updateControls() {

        // The batch toggle needs both the batch preference and camera permission. Zoom needs batch
        // off, a maxZoom above 1 and permission. Example: batch off, maxZoom 4 and permission
        // granted show zoom and hide batch. Batch on hides zoom whatever maxZoom is.
        val isBatchScanEnabled = preferences.isBatchScan && requireContext().haveCameraPermission()
        val isZoomVisible = !preferences.isBatchScan && cameraXManager.maxZoom > 1 && requireContext().haveCameraPermission()

        binding.ctrZoom.zoomCamera.setVisible(isZoomVisible)

        // Batch scan - toggle visible
        val ctrBatchScan = binding.ctrBatch
        ctrBatchScan.svBatchScan.id = R.id.svBatchScan
        ctrBatchScan.viewBatchScan.setVisible(isBatchScanEnabled)
        ctrBatchScan.svBatchScan.isChecked = isBatchScanEnabled
        // The result bar needs batch enabled and at least one item. The items collector in
        // observeFlows re-checks this using the switch's checked state instead.
        ctrBatchScan.layoutResultBatchScan.setVisible(isBatchScanEnabled && mainViewModel.items.value.isNotEmpty())

        //region =========================================
        // BATCH SCAN SWITCH LISTENER
        //endregion =========================================
        ctrBatchScan.svBatchScan.setOnCheckedChangeListener(BatchScanToggleListener(ctrBatchScan, this))
        HapticFeedback.from(ctrBatchScan.layoutResultBatchScan).onClick { FragmentActionHandler(this, 18).invoke() }

    }

    /**
     * handleScanResult
     *
     * @param itemCode
     */
    private fun handleScanResult(itemCode: ItemCode) {
        // Any exception from dismissing the previous dialog is ignored, so the new result is still
        // delivered.
        try {
            resultDialog?.dismiss()
        } catch (_: Exception) {
        }

        //region =========================================
        // FIRST SCAN ANALYTICS
        //endregion =========================================
        when (itemCode) {
            is ItemCode.TextCode -> preferences.firstScanQrcodeText.let { isScan -> if (!isScan) {
                // Each branch reads a stored flag and sets it and logs only while it is still
                // false. Each first_scan event is therefore logged once, for as long as the stored
                // flag stays true.
                preferences.firstScanQrcodeText = true
                logEvent(getAnalytics(), "first_scan_qrcode_text")
            } }
            is ItemCode.UrlCode -> preferences.firstScanUrlNew.let { isScan -> if (!isScan) {
                preferences.firstScanUrlNew = true
                logEvent(getAnalytics(), "first_scan_url_new")
            } }
            is ItemCode.ProductCode, is ItemCode.BookCode, is ItemCode.BarCode, is ItemCode.Unknown -> preferences.firstScanBarcodeNew.let { isScan -> if (!isScan) {
                // Product, book, plain barcode and unknown codes share one flag and one event.
                preferences.firstScanBarcodeNew = true
                logEvent(getAnalytics(), "first_scan_barcode_new")
            } }
            else -> preferences.firstScanCodeNew.let { isScan -> if (!isScan) {
                // Catches every ItemCode subtype not matched by the branches above.
                preferences.firstScanCodeNew = true
                logEvent(getAnalytics(), "first_scan_code_new")
            } }
        }

        // The result is posted before the open-result event is dispatched, so it is already in the
        // view model when that event is handled.
        scanViewModel.postScanResult(itemCode)
        scanViewModel.dispatchEvent(OpenResultFlow(false, FromScreenState.FromScreenScan, 8))

    }


    /**
     * startCameraOrRequest
     */
    fun startCameraOrRequest() {
        // Without permission, the request is recorded against the main view model's current
        // screen. With permission, the camera starts directly.
        if (!requireContext().haveCameraPermission()) {
            permissionDelegate.recordRequest(mainViewModel.currentScreen, true)
        } else {
            startCamera()
        }
    }

    /**
     * setFlashIcon
     *
     * @param isFlashOn
     */
    fun setFlashIcon(isFlashOn: Boolean) {
        val flashIcon = binding.ctrBar.ivFlash
        // Only swaps the icon to match the given state. The torch itself is not touched.
        if (isFlashOn) {
            flashIcon.setImageResource(R.drawable.ic_scan_flash_on)
        } else {
            flashIcon.setImageResource(R.drawable.ic_scan_flash_off)
        }
    }

    //region =========================================
    // UPDATE PREMIUM VIEWS
    //endregion =========================================
    fun updatePremiumViews() {
        // Counts as premium if the user paid for ad removal or a subscription, or if remote config
        // turns the upgrade offer off. Example: an unpaid user with isShowUpgradePremium false
        // still has the upgrade row hidden.
        val isPremium = preferences.isUserPaidToRemoveAds || preferences.isUserPaidToSubscribed || !isPremiumEnabled
        binding.navigationMenu.layoutUpgradePremium.visibility = if (isPremium) View.GONE else View.VISIBLE
        binding.navigationMenu.lineUpgradePremium.setVisibilityFlag(isPremium)
        // The consent row follows the ad manager's privacy-options requirement, which is why
        // consent and ad events re-run this method.
        binding.navigationMenu.layoutEuConsent.setVisibilityFlag(
            (adsManager as AdManager).isPrivacyOptionsRequired(),
        )
        binding.navigationMenu.tvTitle.isSelected = true
        // Subscription management appears only for paying users. Its divider also requires privacy
        // options, and the terms divider needs either condition.
        binding.navigationMenu.layoutSubscriptionManagement.setVisibilityFlag(preferences.isUserPaidToRemoveAds || preferences.isUserPaidToSubscribed)
        binding.navigationMenu.lineManageSubcriptions.setVisibilityFlag(
            (preferences.isUserPaidToRemoveAds || preferences.isUserPaidToSubscribed) && (adsManager as AdManager).isPrivacyOptionsRequired(),
        )
        binding.navigationMenu.lineTermOfUse.setVisibilityFlag(preferences.isUserPaidToRemoveAds || preferences.isUserPaidToSubscribed || (adsManager as AdManager).isPrivacyOptionsRequired())
    }

    /**
     * onDestroyView
     */
    override fun onDestroyView() {
        // Picks which anchored banner to dismiss from the permission state at the time of the
        // call.
        if (requireContext().haveCameraPermission())
            (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_SCAN_BOTTOM)
        else
            (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_PERMISSION_BOTTOM)
        // Released before super, and nulled so nothing reaches the released pool.
        soundPool?.release()
        soundPool = null
        super.onDestroyView()
    }

    /**
     * onPause
     */
    override fun onPause() {
        // Marks the screen as paused before the torch check below.
        paused = true

        //region =========================================
        // TURN OFF FLASH WHEN SCREEN PAUSES (Home)
        //endregion =========================================
        if (cameraXManager.isFlash && !mainViewModel.isHasLoaded) {
            // Runs only when the torch is on and isHasLoaded is false. Toggling true to false,
            // then calling enableTorch and setFlashIcon, turns the torch off and keeps the icon in
            // sync.
            cameraXManager.isFlash = !cameraXManager.isFlash
            cameraXManager.camera.cameraControl.enableTorch(cameraXManager.isFlash)
            setFlashIcon(cameraXManager.isFlash)
        }

        super.onPause()
    }

    /**
     * onResume
     */
    override fun onResume() {
        paused = false
        // A non-empty search text is dispatched once, then cleared.
        if (scanViewModel.searchText.isNotEmpty()) {
            mainViewModel.dispatchEvent(OpenScanPhoto(scanViewModel.searchText, true))
            scanViewModel.searchText = ""
        }
        // The app config is fetched again on every resume.
        val appConfig = (remoteConfigRepository as RemoteConfigRepository).getAppConfig()
        if (!appConfig.isBeepEnabled) binding.ctrZoom.sbZoom.progress = 0
        super.onResume()
    }

    /**
     * onStart
     */
    override fun onStart() {
        // Matches the permission screen, which hides the system bars, against the camera screen,
        // which shows them. This runs before super.onStart.
        if (requireContext().haveCameraPermission()) {
            showSystemBars(requireActivity())
        } else {
            requireActivity().hideSystemBars()
        }
        super.onStart()
    }


    /**
     * The base collectors are registered first. Each collector below passes
     * Lifecycle.State.CREATED to collectWithLifecycle.
     */
    override fun observeFlows() {
        super.observeFlows()
        // SCAN VIEWMODEL
        collectState(scanViewModel.uiState, Lifecycle.State.CREATED) {
            // The uiState value is ignored. Each emission just refreshes the flash icon from the
            // manager.
            setFlashIcon(cameraXManager.isFlash)
        }

        // MAIN VIEWMODEL
        collectEvent(mainViewModel.mutableEventFlow, Lifecycle.State.CREATED) {
            // Any event on this flow, whatever its value, re-runs the permission check and may
            // start the camera.
            startCameraOrRequest()
        }

        collectState(binding.viewFinder.getViewFinderState(), Lifecycle.State.CREATED) {
            // Each view finder state change recomputes the zoom and batch controls.
            updateControls()
        }

        // Two collectors watch items. This one shows the batch result bar only while the switch is
        // checked and the list is non-empty.
        collectState(mainViewModel.items, Lifecycle.State.CREATED) { items ->
            binding.ctrBatch.layoutResultBatchScan.setVisible(binding.ctrBatch.svBatchScan.isChecked && items.isNotEmpty())
        }
        collectState(mainViewModel.items, Lifecycle.State.CREATED) { ViewFinderStateHandler(this, 3).invoke(it) }
        collectEvent(cameraXManager.captureState, Lifecycle.State.CREATED) { ViewFinderStateHandler(this, 9).invoke(it) }

        // ADS MANAGER
        collectEvent((adsManager as AdManager).consentState, Lifecycle.State.CREATED) {
            // Consent and ad events both change what updatePremiumViews shows, so both trigger it.
            updatePremiumViews()
        }
        collectEvent((adsManager as AdManager).adEvents, Lifecycle.State.CREATED) {
            updatePremiumViews()
        }
        collectEvent((adsManager as AdManager).nativeEvent, Lifecycle.State.CREATED) { ViewFinderStateHandler(this, 4).invoke(it) }
        collectEvent((adsManager as AdManager).bannerEvent, Lifecycle.State.CREATED) { ViewFinderStateHandler(this, 5).invoke(it) }

    }

    /**
     * handleBack
     */
    override fun onBackPressed() {

        //region =========================================
        // CHECK IF DRAWER (MENU) IS OPEN FIRST
        //endregion =========================================
        val drawer = binding.drawerLayout
        // An open drawer takes priority over the exit dialog. Back only closes it and returns.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            // Close drawer first; let the user press back again to exit
            drawer.closeDrawers()
            return
        }

        // Default: Show Exit Dialog if no drawer was open
        val exitDialog = ExitAppDialog().apply {
            // Exit finishes the activity. Stay dismisses the dialog and clears isExitDialogShown,
            // which is set to true just before show.
            exitCallback = { requireActivity().finish() }
            stayCallback = {
                dismiss()
                mainViewModel.isExitDialogShown = false
            }
        }
        mainViewModel.isExitDialogShown = true
        exitDialog.show(childFragmentManager, ExitAppDialog::class.java.name)

    }

    /**
     * showAds
     */
    fun showAds() {

        // With permission, this loads the result, settings and create-tab ads plus a full-screen
        // ad, then the items. Without permission, it loads only the permission banner. The
        // scan-bottom and exit banners load in both cases.
        if (requireContext().haveCameraPermission()) {

            (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE)
            (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM)
            (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_SETTING_BOTTOM)
            (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_TAB_CREATE_BOTTOM)
            adsManager.loadFullScreenAd(requireActivity(), AdAnchor.ACTION_OPEN_RESULT_CODE)

            // Runs in the fragment's lifecycleScope, not the view's, so loading is tied to the
            // fragment's lifecycle.
            lifecycleScope.launch {
                mainViewModel.loadItems()
            }

        } else {
            (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_PERMISSION_BOTTOM)
        }

        // BANNER HOME
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_SCAN_BOTTOM)
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_EXIT_APP_BOTTOM)

    }

    /**
     * Ads are requested before the premium rows are evaluated.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        showAds()
        updatePremiumViews()
    }

    /**
     * Sets up the camera or the permission screen, the top bar and the menu.
     */
    override fun setupViews() {

        //region =========================================
        // INITIALIZE PERMISSION HELPER
        //endregion =========================================
        permissionHelper.apply {
            // Granting permission through the helper starts the camera. Denial keeps the
            // permission view visible.
            onGranted = { startCamera() }
            onDenied = { binding.permissionView.permission.visible() }
        }

        // Chooses the camera path or the permission path once, when the view is set up.
        if (requireContext().haveCameraPermission()) {
            startCamera()
        } else {
            activity?.hideSystemBars()
            binding.permissionView.permission.visible()
            // The drawer stays locked closed until startCamera unlocks it.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            permissionDelegate.init(
                this,
                preferences,
                arrayOf(Manifest.permission.CAMERA),
                { ViewFinderStateHandler(this, 8).invoke(it) },
                { binding.permissionView.permission.visible() })

            // The camera icon, the scan-camera text and the scan-image row are the permission
            // screen's only taps set up here.
            HapticFeedback.from(binding.permissionView.ivCamera).onClick { startCameraOrRequest() }
            HapticFeedback.from(binding.permissionView.tvScanCamera).onClick { startCameraOrRequest() }
            HapticFeedback.from(binding.permissionView.layoutScanImage).onClick { openScanImage() }
        }

        //region =========================================
        // TOP BAR
        //endregion =========================================
        binding.ctrBar.imMenu.setDebouncedClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.ctrBar.imGallery.setDebouncedClickListener { openScanImage() }
        // startCamera runs again after switching, so the preview binds to the newly selected
        // camera.
        HapticFeedback.from(binding.ctrBar.imSwitchCamera).onClick {
            cameraXManager.switchCamera()
            startCamera()
        }

        // The pool allows up to three streams. SoundPool.load is asynchronous, so beepSoundId is
        // returned before the sample is ready to play.
        soundPool = SoundPool.Builder().setMaxStreams(3).setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).build()
        beepSoundId = soundPool?.load(
            requireContext(),
            R.raw.beep,
            1
        ) ?: -1

        // The close button only closes the drawer. Menu rows below open their own actions.
        binding.navigationMenu.btnClose.setOnClickListener { binding.drawerLayout.closeDrawers() }

        //region =========================================
        // MENU ITEMS
        //endregion =========================================
        binding.navigationMenu.layoutScanImage.setDebouncedClickListener { openScanImage() }
        binding.navigationMenu.layoutHistory.setDebouncedClickListener { FragmentActionHandler(this, 12).invoke() }
        binding.navigationMenu.layoutCreate.setDebouncedClickListener { FragmentActionHandler(this, 13).invoke() }
        binding.navigationMenu.layoutSetting.setDebouncedClickListener { FragmentActionHandler(this, 14).invoke() }
        binding.navigationMenu.layoutRate.setDebouncedClickListener { FragmentActionHandler(this, 2).invoke() }
        // Share is wrapped in a ClickAction rather than setDebouncedClickListener.
        binding.navigationMenu.layoutShare.setOnClickListener(ClickAction(1000) { FragmentActionHandler(this, 3).invoke() })

        //region =========================================
        // PRIVATE POLICY
        //endregion =========================================
        binding.navigationMenu.layoutpolicy.setDebouncedClickListener { FragmentActionHandler(this, 4).invoke() }
        binding.navigationMenu.layoutEuConsent.setDebouncedClickListener { FragmentActionHandler(this, 5).invoke() }
        binding.navigationMenu.layoutUpgradePremium.setDebouncedClickListener { FragmentActionHandler(this, 6).invoke() }
        // Feedback and subscription management use MainMenuClickListener instead of a
        // FragmentActionHandler lambda.
        binding.navigationMenu.layoutFeedback.setOnClickListener(MainMenuClickListener(this, 0))
        binding.navigationMenu.layoutSubscriptionManagement.setOnClickListener(MainMenuClickListener(this, 1))

    }


}
