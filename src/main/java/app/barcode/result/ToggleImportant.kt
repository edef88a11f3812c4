/*
 * Flips the shown item's favourite flag in place and shows a toast when it becomes favourite. It
 * then saves the item through CodeImporter and, when isHistoryOrBatch holds for the origin screen,
 * sends UpdateItem to the scan view model. Finally it refreshes the icon.
 */
package app.barcode.result

import androidx.lifecycle.lifecycleScope
import app.barcode.reorder.CodeImporter
import app.scan.state.UpdateItem
import app.scan.state.FromScreenStateKt
import app.util.showToast
import com.ralvalix.barcodescanner.qrcodereader.R
import kotlinx.coroutines.launch

fun ResultFragment.toggleImportant() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Flipped before saving so that the exported item carries the new value.
        itemCodeForeground.isFavorite = !itemCodeForeground.isFavorite

        if(itemCodeForeground.isFavorite){
            activity?.let {
                it.showToast(R.string.mark_important)
            }
        }
        CodeImporter.exportSingleCode(appPreferences,itemCodeForeground)

        if(FromScreenStateKt.isHistoryOrBatch(hostViewModel.fromScreenState)) {
            scannerViewModel.submitAction(UpdateItem(itemCodeForeground))
        }

        setFavoriteIcon(itemCodeForeground.isFavorite)
    }
}
