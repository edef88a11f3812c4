/*
 * Deletes history from a confirmation dialog. It loads the stored list, then deleteCodes removes
 * from it only the codes currently shown, saves the remainder and empties the shown list.
 */
package app.history

import androidx.lifecycle.viewModelScope
import app.ui.dialogs.ConfirmationDialog
import app.barcode.reorder.CodeImporter.loadNoteText as loadHistory
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

internal suspend fun ConfirmationDialog.deleteAllHistory(fragment: HistoryFragment) {
    val listHistory: MutableList<ItemCode> =
        loadHistory(appPreferences).toMutableList()
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch {
        viewModel.deleteCodes(listHistory)
    }
}
