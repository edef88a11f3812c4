package app.history

import androidx.lifecycle.viewModelScope
import app.util.loadHistory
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
