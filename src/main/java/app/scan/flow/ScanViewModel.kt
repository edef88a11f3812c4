package app.scan.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.BaseViewModel
import app.config.RemoteConfigRepository
import app.scan.state.ItemAction
import app.scan.state.Loading
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.Result
import app.scan.state.Success
import com.welrano.qrcodereader.data.ItemCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScanViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository,handle) {

    /**
     * No replay or buffer: emit waits for every active collector, and values emitted while none
     * collect are lost.
     */
    val torchFlow = MutableSharedFlow<Boolean>()
    val torchState = torchFlow.asSharedFlow()
    val actionFlow = MutableSharedFlow<ItemAction>()
    val actions = actionFlow.asSharedFlow()
    /**
     * StateFlows keep only the latest value; assigning one equal to it notifies nobody.
     */
    val scanState = MutableStateFlow<PreviewMode>(PreviewOff)
    val scanStateFlow = scanState.asStateFlow()
    val queryFlow = MutableSharedFlow<String>()
    val queries = queryFlow.asSharedFlow()
    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()
    var searchText: String = ""
    val uiState = MutableStateFlow<Result>(Loading(0))
    val uiStateFlow = uiState.asStateFlow()
    val flashFlow = MutableSharedFlow<Boolean>()
    val flashState = flashFlow.asSharedFlow()

    override fun loadInitialState() {
        dispatchEvent(ActionBack)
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

    fun setTorchEnabled(enabled: Boolean) {
        viewModelScope.launch {
            torchFlow.emit(enabled)
        }
    }

    fun setFlashEnabled(enabled: Boolean) {
        viewModelScope.launch {
            flashFlow.emit(enabled)
        }
    }

    fun postScanResult(itemCode: ItemCode) {
        // Set synchronously from any thread; a result equal to the current one is not
        // re-delivered.
        uiState.value = Success(itemCode)
    }
}
