package app.scan.flow

import android.content.Context
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.BaseViewModel
import th.RemoteConfigRepository
import app.scan.state.ItemAction
import app.scan.state.Loading
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.Result
import app.scan.state.Success
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import app.barcode.reorder.ResultUtils
import app.scan.state.PreviewOn
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.welrano.qrcodereader.data.FromScreenState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStream
import com.welrano.qrcodereader.data.ItemCode
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScanViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences,
) : BaseViewModel(remoteConfigRepository,handle) {

    /**
     * No replay or buffer: emit waits for every active collector, and values emitted while none
     * collect are lost.
     */
    val busyFlow = MutableSharedFlow<Boolean>()
    val busyState = busyFlow.asSharedFlow()
    val actionFlow = MutableSharedFlow<ItemAction>()
    val actions = actionFlow.asSharedFlow()
    /**
     * StateFlows keep only the latest value; assigning one equal to it notifies nobody.
     */
    @JvmField val scanState = MutableStateFlow<PreviewMode>(PreviewOff.instance)
    val scanStateFlow = scanState.asStateFlow()
    val queryFlow = MutableSharedFlow<ArrayList<ItemCode>>()
    val queries = queryFlow.asSharedFlow()
    @JvmField val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()
    var searchText: String = ""
    val uiState = MutableStateFlow<Result>(Loading(0))
    val uiStateFlow = uiState.asStateFlow()
    val keepScreenOnFlow = MutableSharedFlow<Boolean>()
    val keepScreenOnState = keepScreenOnFlow.asSharedFlow()

    override fun loadInitialState() {
        dispatchEvent(ActionBack.instance)
    }

    /**
     * Launched in viewModelScope so callers need not suspend; emits still waiting are cancelled
     * when the ViewModel is cleared.
     */
    fun submitAction(action: ItemAction) {
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    fun setBusy(enabled: Boolean) {
        viewModelScope.launch {
            busyFlow.emit(enabled)
        }
    }

    fun setKeepScreenOn(enabled: Boolean) {
        viewModelScope.launch {
            keepScreenOnFlow.emit(enabled)
        }
    }

    /** Scanning on (preview on) or paused (preview off). */
    fun setScanEnabled(enabled: Boolean) {
        scanState.value = if (enabled) PreviewOn.instance else PreviewOff.instance
    }

    /**
     * Scans a picked or shared image (the second stream gives its EXIF rotation) off the main
     * thread, saves the code found and opens its result; an image without a code opens the
     * unknown-code result. An image that can't be decoded throws.
     */
    suspend fun scanImage(stream: InputStream?, exifStream: InputStream?) {
        val bitmap = stream?.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Unreadable image")
        val rotation = try {
            exifStream?.use { ExifInterface(it).rotationDegrees } ?: 0
        } catch (e: IOException) {
            0
        }
        val barcodes = Tasks.await(BarcodeScanning.getClient().process(InputImage.fromBitmap(bitmap, rotation)))
        val codes = ResultUtils.toItemCodes(context, barcodes)
        val itemCode = if (codes.isEmpty()) {
            ItemCode.Unknown()
        } else {
            ResultUtils.pickPrimaryCode(codes).also { CodeImporter.addCodeToHistory(appPreferences, it) }
        }
        postScanResult(itemCode)
        dispatchEvent(OpenResultFlow(false, FromScreenState.FromScreenScanPhoto, 8))
    }

    /** What the main screen is told while it runs: an image shared to the running app. */
    sealed class ColorPrimaryTypeEvent {
        class CallStringEmitter(val uri: String) : ColorPrimaryTypeEvent()
    }

    /**
     * A shared image's URI becomes the search text, which the home screen opens in the image scan
     * when it resumes (as for the image the app was started with).
     */
    fun emit(event: ColorPrimaryTypeEvent) {
        if (event is ColorPrimaryTypeEvent.CallStringEmitter) searchText = event.uri
    }

    fun postScanResult(itemCode: ItemCode) {
        // Set synchronously from any thread; a result equal to the current one is not
        // re-delivered.
        uiState.value = Success(itemCode)
    }
}
