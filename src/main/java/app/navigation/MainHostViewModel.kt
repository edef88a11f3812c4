package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AppPreferences
import app.analytics.BaseViewModel
import app.barcode.reorder.CodeImporter
import th.RemoteConfigRepository
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MainHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    private val appPreferences: AppPreferences,
    handle: SavedStateHandle
) :
    BaseViewModel(remoteConfigRepository, handle) {

    @JvmField var loading = false
    private var isNeedLoading = false

    override fun loadInitialState() {
        dispatchEvent(ActionBack.INSTANCE)
    }

    /**
     * A StateFlow skips a value equal to the current one, so submitting a list with the same items
     * does not notify collectors.
     */
    private val _items = MutableStateFlow(ArrayList<ItemCode>())
    @JvmField val items = _items.asStateFlow()

    private var query: String? = ""

    /**
     * There is no replay and no buffer. Emit suspends until every current collector takes the
     * value, and a value emitted with no collector is lost.
     */
    private val stateFlow = MutableSharedFlow<Boolean>()

    val mutableEventFlow = stateFlow.asSharedFlow()
    fun submitItems(list: ArrayList<ItemCode>) {
        viewModelScope.launch {
            _items.emit(list)
        }
    }

    suspend fun saveItemCode(itemCode: ItemCode){
        CodeImporter.exportItemCode(appPreferences, itemCode)
    }

    suspend fun setBoolean(boolean: Boolean) {
        stateFlow.emit(boolean)
    }

    /** Home screen state kept while its view is recreated. */
    @JvmField var scanPaused = false
    @JvmField var pendingTorch = false
    @JvmField var isHasLoaded = false
    @JvmField var isExitDialogShown = false
    /** True while the camera permission is being asked from the home screen. */
    @JvmField var waitingForPermission = false
    /** The scanned code waiting for the open-result ad to close, as ItemCodeHelper.toQuery gives it. */
    @JvmField var historyCode: String? = null
    var lastEvent: BaseAction? = null

    /** Publishes the batch list again, so the home screen's panels show it. */
    suspend fun loadItems() {
        _items.emit(ArrayList(_items.value))
    }
}
