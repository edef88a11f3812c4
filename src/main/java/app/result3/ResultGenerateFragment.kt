/*
 * A base screen that shows a code result, saves its bitmap as a PNG into shared pictures storage,
 * and drives the screen's ads. setupViews clears the activity model's busy flag, shows the edit
 * button when the parent state is FromScreenGenerate, then wires the storage-permission delegate,
 * the ad container and the click listeners, all of which hand off to GenerateResultAction with an
 * index. observeFlows sends the scan model's UI and scan states, the navigation results and the ad
 * events to GenerateResultObserver, each with its own index. generateQr sets the title and then
 * runs the subclass hooks in a fixed order. Ads are loaded in onScreenReady, requested again on
 * back with an anchor picked by fromScreenState, and dismissed in onDestroyView.
 */
package app.result3

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.ads.AdManager
import app.ads.ui.AdUiResource
import app.ads.ui.UiResource
import app.analytics.BaseViewModel
import app.coroutines.ScreenType
import app.device.DeviceHelper
import app.util.dpToPx
import app.generate2.BaseScreenFragment
import app.ads.config.AdAnchor
import brivofen.BrivoFenViewModel
import app.scan.flow.ScanViewModel
import app.util.CoreUtils
import app.util.collectFlow
import app.util.observeFlow
import app.util.setDebouncedClickListener
import app.util.viewBinding
import app.util.visible
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.CodeTypeMapper
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.NavigationResultState
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentResultGenerateBinding
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl
import java.io.File
import java.io.FileOutputStream

/**
 * Subclasses supply the ad view and the three binding hooks that generateQr calls.
 */
abstract class ResultGenerateFragment :
    BaseScreenFragment(R.layout.fragment_result_generate, 9) {
    /**
     * Reading this before a code has arrived throws UninitializedPropertyAccessException, so
     * updateTitle and saveBitmap only work once it is set; itemCode is the null-returning view of
     * it.
     */
    lateinit var itemCodeForeground: ItemCode
    val permissionDelegate = OnRequestPermissionDelegationImpl()

    /** The code shown, null until the scan state delivers it. */
    val itemCode: ItemCode? get() = if (::itemCodeForeground.isInitialized) itemCodeForeground else null

    override fun getScreenKey() = ScreenType.ResultGenerate
    @JvmField
    var qrBitmap: Bitmap? = null
    val binding by viewBinding(FragmentResultGenerateBinding::bind)

    // The activity's scan view model, whose busy state this screen ends (setBusy)
    val generateViewModel: ScanViewModel by activityViewModels()

    /**
     * Shared with the parent result host, which sets fromScreenState on it; the scan model is
     * shared through the activity.
     */
    private val resultViewModel: BrivoFenViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * An alias for resultViewModel; both names reach the same instance.
     */
    val viewModel: BrivoFenViewModel
        get() = resultViewModel
    override fun getScreenViewModel(): BaseViewModel = resultViewModel

    /**
     * Its root is added to adContainer in setupListeners, so it must not already have a parent, or
     * addView throws.
     */
    abstract fun getAdView(): ViewBinding

    /**
     * Called from setupViews each time the view is set up.
     */
    fun setupListeners() {
        // Asks for both storage permissions; the first-time-asking callback does nothing.
        permissionDelegate.init(
            fragment = this,
            appPreferences = appPreferences,
            permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onPermissionDenied = {
                // The request's outcome: granted saves, denied tells so.
                GenerateResultObserver(this, 6).invoke(it)
            },
            onFirstTimeAskingPermission = {

            }
        )

        binding.adContainer.apply {
            addView(getAdView().root)
        }

        // Save, share and the toolbar's right icon each run GenerateResultAction with their own
        // index.
        binding.saveQr.setDebouncedClickListener {
            GenerateResultAction(this, 2).invoke()
        }
        binding.shareQR.setDebouncedClickListener {
            GenerateResultAction(this, 3).invoke()
        }
        binding.toolbar.ivRight.setDebouncedClickListener {
            GenerateResultAction(this, 4).invoke()
        }
    }

    /**
     * Every flow here is observed with Lifecycle.State.CREATED, after the base class's own flows.
     */
    override fun observeFlows() {
        super.observeFlows()

        observeFlow(generateViewModel.uiStateFlow, Lifecycle.State.CREATED) { state ->
            GenerateResultObserver(this, 0).invoke(state)
        }

        observeFlow(generateViewModel.scanStateFlow, Lifecycle.State.CREATED) { newItemCode ->
            // PreviewOff reads the image generateCode.png that the generator kept.
            GenerateResultObserver(this, 1).invoke(newItemCode)
        }

        observeFlow(viewModel.navigationResults, Lifecycle.State.CREATED) { result ->
            GenerateResultObserver(this, 2).invoke(result)
            // After the observer handles the result, a BackPress also refreshes the title.
            // updateTitle re-checks the flow's current value, so it does nothing if that value has
            // already moved on.
            if (result == NavigationResultState.BackPress) updateTitle()
        }

        // getAdsManager() is cast to AdManager to reach its flows, which throws if another
        // implementation is returned. Banner events that are not AdUiResource are dropped.
        observeFlow((getAdsManager() as AdManager).bannerFlow, Lifecycle.State.CREATED) { bannerEvent ->
            if (bannerEvent is AdUiResource) GenerateResultObserver(this, 3).invoke(bannerEvent)
        }

        observeFlow((getAdsManager() as AdManager).nativeFlow, Lifecycle.State.CREATED) { nativeEvent ->
            if (nativeEvent is UiResource) GenerateResultObserver(this, 4).invoke(nativeEvent)
        }
    }

    /**
     * Returns early unless navigationResults holds BackPress. It then maps valueFormat to a code
     * type: a barcode type titles the toolbar with its class's simple name, while null or a
     * non-barcode type falls back to the qr_code string.
     */
    open fun updateTitle() {
        if (viewModel.navigationResults.value !is NavigationResultState.BackPress) return
        val resultType = CodeTypeMapper.codeTypeFromFlags(itemCodeForeground.valueFormat)
        val showType = resultType != null && resultType.isBarCode
        if (showType) {
            binding.toolbar.tvTitle.text = resultType.javaClass.simpleName
        } else {
            binding.toolbar.tvTitle.text = this.getString(R.string.qr_code)
        }
    }

    override fun setupViews() {
        // Ends the busy state on the activity-scoped scan model, which other screens share.
        generateViewModel.setBusy(false)
        // The edit button goes through onBackPressed, so it takes the same back-ad path as a back
        // press.
        if (viewModel.fromScreenState is FromScreenState.FromScreenGenerate) {
            binding.imEdit.visible()
            binding.imEdit.setDebouncedClickListener {
                onBackPressed()
            }
        }
        setupListeners()
    }

    /**
     * Shows the success dialog first, then pads barcodes and writes the PNG. Write exceptions are
     * printed and not rethrown, so the dialog appears whatever the outcome.
     */
    fun saveBitmap(bitmap: Bitmap) {
        SaveSuccessDialog().show(childFragmentManager, SaveSuccessDialog::class.java.name)

        val context = requireContext()
        val itemCodeData = itemCodeForeground

        var finalBitmap = bitmap
        // Either the value type or the type mapped from the format flags marks the code as a
        // barcode.
        val isBarcode = itemCodeData.valueType.isBarCode || CodeTypeMapper.codeTypeFromFlags(
            itemCodeData.valueFormat
        )?.isBarCode == true
        // Barcodes get a white margin around them
        if (isBarcode) {
            // With a margin m, the new bitmap is (w+2m) by (h+2m) with the original drawn at (m,
            // m). For example, m = 70 turns 400x200 into 540x340.
            val additionalWidth = binding.root.dpToPx(35f)
            val newBitmap = Bitmap.createBitmap(
                finalBitmap.width + (additionalWidth * 2), finalBitmap.height + (additionalWidth * 2),
                finalBitmap.config
            )
            val canvas = Canvas(newBitmap)
            // The white fill comes first, so only the margin ring stays white once the code is
            // drawn over the centre.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(finalBitmap, additionalWidth.toFloat(), additionalWidth.toFloat(), null)
            finalBitmap = newBitmap
        }

        // The isAtLeastR branch saves through MediaStore under Pictures/<app_name>; the other
        // branch writes the file itself.
        if (DeviceHelper.isAtLeastR) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only one
                // of them is divided by 1000.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())

                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
                )
                // A pending entry stays hidden from other apps until the update below clears the
                // flag.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }

            val uri = context.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // If the insert returns null, nothing is written and no error is shown.
            if (uri != null) {
                try {
                    context.contentResolver?.openOutputStream(uri)?.let { stream ->
                        try {
                            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Clears IS_PENDING by re-sending the whole value set. This runs even when
                    // compress threw, because the inner catch swallows that exception.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver?.update(uri, contentValues, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Builds Pictures/<app_name>/<epoch millis>.png and registers its absolute path
            // through the DATA column so the image is indexed.
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val dir = File("$root/${context.getString(R.string.app_name)}/")
            // mkdirs' result is not checked; if the folder is missing, the FileOutputStream
            // constructor throws and the outer catch prints the error.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val outFile = File(dir, "${System.currentTimeMillis()}.png")
            try {
                val fos = FileOutputStream(outFile)
                try {
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, outFile.absolutePath)
                context.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does not call super. It requests the back ad for the anchor that onScreenReady loaded under
     * the same fromScreenState test, and goBack is what performs the base back navigation.
     */
    override fun onBackPressed() {
        val isFromGenerate = viewModel.fromScreenState is FromScreenState.FromScreenGenerate
        if (!isFromGenerate) {
            CoreUtils.showFragmentAd(
                getAdsManager(), requireActivity(), AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_RESULT_CODE
            )
        } else {
            CoreUtils.showFragmentAd(
                getAdsManager(), requireActivity(), AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_CREATE
            )
        }
    }

    /**
     * Both anchored ads loaded in onScreenReady are dismissed before the base teardown.
     */
    override fun onDestroyView() {
        (getAdsManager() as AdManager).dismissAd(AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM)
        (getAdsManager() as AdManager).dismissAd(AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM)
        super.onDestroyView()
    }

    /**
     * Loads the two anchored ads and, by the same FromScreenGenerate test used in onBackPressed,
     * the matching full-screen back ad.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        getAdsManager().loadAd(
            requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM
        )
        getAdsManager().loadAd(
            requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM
        )

        // The back ad is loaded here and shown on back, as the other result screens do.
        if (viewModel.fromScreenState !is FromScreenState.FromScreenGenerate) {
            CoreUtils.loadFullScreenAd(
                getAdsManager(), requireActivity(), AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_RESULT_CODE
            )
        } else {
            CoreUtils.loadFullScreenAd(
                getAdsManager(), requireActivity(), AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_CREATE
            )
        }
    }

    /** Shows the code that the scan state delivered: the title and the type's own panel. */
    fun generateQr() {
        // The title comes first, then the three hooks, which are empty here and run in this fixed
        // order.
        updateTitle()
        bindText()
        updateViews()
        bindResultContent()
    }

    open fun bindText() {}

    open fun updateViews() {}

    open fun bindResultContent() {}

    /**
     * Goes through the overridden onBackPressed and its ad request, unlike goBack.
     */
    fun handleBack() = onBackPressed()

    /** Leaves the result for the screen under it. */
    fun goBack() = super.onBackPressed()
}
