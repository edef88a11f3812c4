package app.history

import androidx.lifecycle.viewModelScope
import app.barcode.reorder.CodeImporter.loadNoteText as loadHistory
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

/**
 * History is read in the caller's coroutine. Processing then runs in viewModelScope, and this
 * returns without waiting for it.
 */
internal suspend fun HistoryFragment.refreshHistory(clearPrevious: Boolean, clearAll: Boolean) {
    val listHistory: MutableList<ItemCode> =
        loadHistory(appPreferences).toMutableList()
    viewModel.viewModelScope.launch {
        loadHistoryList(clearAll, viewModel, listHistory, clearPrevious)
    }
}

/**
 * Shows the codes of [listHistory] that the history filter keeps: barcodes (products and books),
 * QR codes (the codes that are no barcode), both or none.
 */
internal fun loadHistoryList(
    showBarcodes: Boolean,
    viewModel: HistoryViewModel,
    listHistory: List<ItemCode>,
    showQrCodes: Boolean
) {
    viewModel.historyItems.value = when {
        showBarcodes && showQrCodes -> listHistory.toMutableList()
        showBarcodes -> viewModel.filterProductCodes(listHistory).toMutableList()
        showQrCodes -> viewModel.filterNonProductCodes(listHistory).toMutableList()
        else -> ArrayList()
    }
}
