/*
 * Runs the deletion in the main view model's scope, so the work is cancelled only when that model
 * is cleared, not when the dialog or view goes. saveBatchItemJob runs first with the dialog and
 * code. The history is then copied into a new ArrayList, and deleteItemCodeJob runs on that copy.
 */
package app.ui.action

import androidx.lifecycle.viewModelScope
import app.batchscan.BatchScanFragment
import app.batchscan.deleteItemCodeJob
import app.batchscan.saveBatchItemJob
import app.ui.dialogs.ConfirmationDialog
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

/** Confirmed deletion of one batch list code (kind 2): it leaves the list and history. */
class DialogItemAction(
    private val fragment: BatchScanFragment,
    private val itemCode: ItemCode,
    private val dialog: ConfirmationDialog,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.mainViewModel
        viewModel.viewModelScope.launch {
            fragment.saveBatchItemJob(dialog, itemCode)
            ArrayList(fragment.historyViewModel.items.value).deleteItemCodeJob(viewModel, itemCode)
        }
    }
}
