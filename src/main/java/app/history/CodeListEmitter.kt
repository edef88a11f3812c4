/*
 * Reads the saved code list from preferences and publishes a new mutable copy as the history
 * items.
 */
package app.history

import app.barcode.reorder.CodeImporter

class CodeListEmitter(private val viewModel: HistoryViewModel) {
    suspend fun run() {
        val items = CodeImporter.loadNoteText(viewModel.appPreferences)
        viewModel.historyItems.value = items.toMutableList()
    }
}
