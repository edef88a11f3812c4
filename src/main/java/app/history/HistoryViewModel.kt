package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter.loadNoteText as loadHistory
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    internal val appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Starts empty until getListResultScan2 finishes loading the stored history.
     */
    internal val historyItems: MutableStateFlow<List<ItemCode>> = MutableStateFlow(ArrayList())
    val historyItemsFlow: StateFlow<List<ItemCode>> = historyItems.asStateFlow()
    /** The shown codes under the name the screen's Java handlers read them by. */
    @JvmField val items: StateFlow<List<ItemCode>> = historyItemsFlow

    internal val busyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busyState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    internal val events: MutableSharedFlow<Any> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()

    fun getListResultScan2() {
        viewModelScope.launch {
            // StateFlow emits only when the new list differs from the current one by equality, so
            // reloading identical contents sends no update.
            historyItems.value = loadHistory(appPreferences).toMutableList()
        }
    }

    /** Reloads the shown codes from the stored history. */
    fun reloadItems() = getListResultScan2()

    /** Codes whose type is a book or a product. */
    fun filterProductCodes(listHistorySharedPreferences: List<ItemCode>): List<ItemCode> {
        return listHistorySharedPreferences.filter {
            it.valueType.id == CodeType.BOOK().codeId || it.valueType.id == CodeType.PRODUCT().codeId
        }
    }

    /** Removes the first entry of [list] that matches [code] and has the same date. */
    internal fun removeMatchingCode(code: ItemCode, list: MutableList<ItemCode>) {
        val currentList = list
        // Both the code and the date must match, so other scans of the same code stay in the list.
        val index = currentList.indexOfFirst { ItemCode.isSameCode(it, code) && it.date == code.date
        }
        // With no match, the list is left unchanged.
        if (index != -1) {
            currentList.removeAt(index)
        }
    }

    /** Codes that are neither barcodes nor books or products. */
    fun filterNonProductCodes(listHistorySharedPreferences: List<ItemCode>): List<ItemCode> {
        return listHistorySharedPreferences.filter {
            // Every barcode type is excluded here, not just books and products.
            !it.valueType.isBarCode && it.valueType.id != CodeType.BOOK().codeId && it.valueType.id != CodeType.PRODUCT().codeId
        }
    }

    /**
     * Runs in viewModelScope, so the update is dropped once the view model is cleared.
     */
    fun setBusy(boolean: Boolean) {
        viewModelScope.launch {
            busyState.value = boolean
        }
    }
}
