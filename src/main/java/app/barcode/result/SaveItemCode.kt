/*
 * Saves the given item code through CodeImporter in a coroutine on the dialog's lifecycle scope,
 * without waiting for the result.
 */
package app.barcode.result

import androidx.lifecycle.lifecycleScope
import app.barcode.reorder.CodeImporter
import app.ui.result.EditNoteValueDialog
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

fun EditNoteValueDialog.saveItemCode(
    itemCode: ItemCode,
) {
    lifecycleScope.launch { CodeImporter.exportSingleCode(appPreferences,itemCode) }
}
