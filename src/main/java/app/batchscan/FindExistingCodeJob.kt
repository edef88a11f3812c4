/*
 * Finds the first entry with the same code and copies the favorite flag and note onto it in place.
 * It emits whether a match was found, even when there is none.
 */
package app.batchscan

import com.welrano.qrcodereader.data.ItemCode

internal suspend fun findExistingCodeJob(
    itemCode: ItemCode,
    viewModel: BatchScanViewModel,
    currentList: List<ItemCode>
) {
    var position = -1
    for ((index, item) in currentList.withIndex()) {
        val exists = ItemCode.isSameCode(itemCode, item)
        if (exists) {
            position = index
            item.isFavorite = itemCode.isFavorite
            item.noteValue = itemCode.noteValue
            break
        }
    }
    viewModel.existsEvents.emit(position != -1)
}
