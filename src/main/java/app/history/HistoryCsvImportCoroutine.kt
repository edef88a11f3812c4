/*
 * Merges codes read from a device CSV into the stored history. It loads the saved list, then runs
 * CodeMergeSorter on both lists in the view model's scope.
 */
package app.history

import androidx.lifecycle.viewModelScope
import app.barcode.reorder.CodeImporter.loadNoteText as loadHistory
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

internal suspend fun HistoryFragment.importCsv(listInDeviceCSV: List<ItemCode>) {
    val listHistory: MutableList<ItemCode> =
        loadHistory(appPreferences).toMutableList()
    viewModel.viewModelScope.launch {
        CodeMergeSorter(listInDeviceCSV, listHistory, viewModel).run()
    }
}
