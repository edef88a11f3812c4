package app.generate.web

import androidx.lifecycle.viewModelScope
import app.batchscan.BatchScanFragment
import app.batchscan.saveAllCodesJob
import app.ui.dialogs.ConfirmationDialog
import kotlinx.coroutines.launch

/** Confirmed "delete all" of the batch list (kind 3): the collected codes leave the list and history. */
class DialogAction(
    val kind: Int,
    private val fragment: BatchScanFragment,
    private val dialog: ConfirmationDialog,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.mainViewModel
        val codes = ArrayList(fragment.historyViewModel.items.value)
        viewModel.viewModelScope.launch {
            saveAllCodesJob(dialog.appPreferences, codes, viewModel)
            viewModel.itemsEvents.emit(ArrayList())
        }
    }
}
