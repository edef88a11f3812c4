/*
 * Saves one item through CodeImporter.exportSingleCode, with the preferences of the
 * EditNoteValueDialog held as viewModel.
 */
package app.ui.result

import app.barcode.reorder.CodeImporter
import com.welrano.qrcodereader.data.ItemCode

class SaveCodeCoroutine(
    val viewModel: EditNoteValueDialog,
    val itemCode: ItemCode,
) {
    suspend operator fun invoke() {
        CodeImporter.exportSingleCode(viewModel.getAppPreferences(), itemCode)
    }
}
