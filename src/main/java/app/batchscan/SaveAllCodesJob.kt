/*
 * Loads the stored code list into a private copy and launches one RemoveItemCodeCoroutine per
 * current item against it. It then clears the loading flag and saves the copy.
 */
package app.batchscan

import androidx.lifecycle.viewModelScope
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter

suspend fun saveAllCodesJob(
    appPreferences: AppPreferences,
    currentList: List<ItemCode>,
    viewModel: BatchScanViewModel
) {
    val itemsToBeDeleted: MutableList<ItemCode> = ArrayList(CodeImporter.loadNoteText(appPreferences))
    for (item in currentList) {
        viewModel.viewModelScope.launch {
                RemoveItemCodeCoroutine(itemsToBeDeleted, item, null).invokeSuspend(Unit)
            }
    }
    viewModel.setLoading(false)
    CodeImporter.saveCodeList(appPreferences, itemsToBeDeleted)
}
