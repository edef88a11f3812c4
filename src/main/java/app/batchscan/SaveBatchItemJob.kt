/*
 * For one code, loads the stored list and launches a RemoveItemCodeCoroutine for that code in the
 * batch view model's scope. It then saves a further copy through the dialog's preferences.
 */
package app.batchscan

import androidx.lifecycle.viewModelScope
import com.welrano.qrcodereader.data.ItemCode
import app.ui.dialogs.ConfirmationDialog
import kotlinx.coroutines.launch
import app.barcode.reorder.CodeImporter

internal suspend fun BatchScanFragment.saveBatchItemJob(
    dialog: ConfirmationDialog,
    itemCode: ItemCode
) {
    val currentList: MutableList<ItemCode> = ArrayList(CodeImporter.loadNoteText(dialog.appPreferences))
    mainViewModel.viewModelScope.launch {
        RemoveItemCodeCoroutine(currentList, itemCode, null).invokeSuspend(Unit)
    }
    val copy: MutableList<ItemCode> = ArrayList(currentList)
    CodeImporter.saveCodeList(dialog.appPreferences, copy)
}
