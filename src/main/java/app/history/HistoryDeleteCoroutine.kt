package app.history

import app.barcode.reorder.CodeImporter.saveCodeList
import com.welrano.qrcodereader.data.ItemCode

/** Removes the shown codes from [list], saves the rest and clears the shown list. */
internal suspend fun HistoryViewModel.deleteCodes(list: MutableList<ItemCode>) {
    // Each shown item removes at most one stored entry with the same code and date.
    val selected = historyItems.value
    selected.forEach { item ->
        removeMatchingCode(item, list)
    }
    // Saved before the shown list is cleared. With nothing shown, the full list is written back
    // unchanged.
    saveCodeList(appPreferences, list)
    historyItems.value = ArrayList()
    setBusy(false)
}
