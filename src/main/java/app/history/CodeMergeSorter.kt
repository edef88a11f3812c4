/*
 * Merges incoming codes into the selected list, skipping any that ItemCode.isSameCode matches to
 * an entry already there. It then sorts, saves the result through CodeImporter and publishes a
 * copy to the view model. The selected list is changed in place, so the caller's list changes as
 * well.
 */
package app.history

import app.barcode.reorder.CodeImporter
import app.barcode.reorder.ItemCodeTimeComparator
import com.welrano.qrcodereader.data.ItemCode

class CodeMergeSorter(
    private val codes: List<ItemCode>,
    private val selected: MutableList<ItemCode>,
    private val viewModel: HistoryViewModel
) {
    suspend fun run() {
        // Adds only the codes that are not already in the list.
        for (incoming in codes) {
            // Added codes join selected at once, so a later match inside the same incoming batch
            // is skipped too.
            val existing = selected.firstOrNull { ItemCode.isSameCode(it, incoming) }
            if (existing == null) {
                selected.add(incoming)
            }
        }
        if (selected.size > 1) {
            selected.sortWith(ItemCodeTimeComparator() as Comparator<ItemCode>)
        }
        if (selected.size > 1) {
            // sortWith is stable, so codes the primary comparator ranks equal keep the time order
            // from the first sort.
            selected.sortWith(HistoryPrimaryComparator() as Comparator<ItemCode>)
        }
        val prefs = viewModel.appPreferences
        CodeImporter.saveCodeList(prefs, selected)
        // A new list is published, so the state value and selected are separate list objects.
        viewModel.historyItems.value = selected.toMutableList()
    }
}
