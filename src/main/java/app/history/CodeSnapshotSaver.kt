/*
 * Deletes one code from persisted and on-screen history by editing copies of both lists and
 * writing each back.
 */
package app.history

import app.barcode.reorder.CodeImporter
import com.welrano.qrcodereader.data.ItemCode

class CodeSnapshotSaver(
    private val viewModel: HistoryViewModel,
    private val code: ItemCode
) {
    // Removes the code from both the stored list and the displayed list.
    suspend fun run() {
        val prefs = viewModel.appPreferences
        val newCodes = ArrayList(CodeImporter.loadNoteText(prefs))
        // Copying means the state receives a new list instance rather than its old one mutated.
        val current = ArrayList(viewModel.historyItems.value)
        viewModel.removeMatchingCode(code, current)
        viewModel.removeMatchingCode(code, newCodes)
        CodeImporter.saveCodeList(prefs, newCodes)
        viewModel.historyItems.value = current
        // The busy flag is cleared only when nothing is left to show; otherwise it keeps its
        // current value.
        if (current.isEmpty()) {
            viewModel.setBusy(false)
        }
    }
}
