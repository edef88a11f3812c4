/*
 * Flips the favorite flag of the shown item and saves it. When the screen came from history or
 * batch, it also sends the item to the list. It shows a toast only when the item became a
 * favorite, and always updates the icon.
 */
package app.ui.result

import app.barcode.reorder.CodeImporter
import app.scan.state.FromScreenStateKt
import app.scan.state.UpdateItem
import app.util.showToast
import com.ralvalix.barcodescanner.qrcodereader.R

class FavoriteToggleCoroutine(
    val fragment: ResultScanFragment,
) {
    suspend operator fun invoke() {
        val item = fragment.itemCodeForeground
        // The flag is changed on the item in place, so the save, UpdateItem and the icon all see
        // the new value.
        item.isFavorite = !item.isFavorite
        CodeImporter.exportSingleCode(fragment.getAppPreferences(), fragment.itemCodeForeground)
        if (FromScreenStateKt.isHistoryOrBatch(fragment.hostViewModel.fromScreenState)) {
            fragment.resultViewModel.submitAction(UpdateItem(fragment.itemCodeForeground))
        }
        if (fragment.itemCodeForeground.isFavorite) {
            fragment.context?.showToast(R.string.mark_important)

        }
        fragment.updateFavoriteIcon(fragment.itemCodeForeground.isFavorite)
    }
}
