/*
 * Copies the favorite flag and note from a code onto the first displayed entry with the same code
 * and date, then emits whether such an entry was found.
 */
package app.history

import com.welrano.qrcodereader.data.ItemCode

class CodeToggleChecker(
    private val viewModel: HistoryViewModel,
    private val code: ItemCode
) {
    suspend fun run() {
        var matchIndex = -1
        val codes = viewModel.historyItems.value
        for ((idx, existing) in codes.withIndex()) {
            // Matching on date as well keeps the same code scanned at different times distinct.
            if (ItemCode.isSameCode(code, existing) && code.date == existing.date) {
                // The entry is edited in place; historyItems is not given a new list.
                existing.isFavorite = code.isFavorite
                existing.noteValue = code.noteValue
                matchIndex = idx
                break
            }
        }
        viewModel.events.emit(matchIndex != -1)
    }
}
