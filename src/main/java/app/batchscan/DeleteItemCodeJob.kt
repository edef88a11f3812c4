/*
 * Removes the first entry that has the same code as itemCode, then emits this same list instance;
 * an absent code emits nothing.
 */
package app.batchscan

import com.welrano.qrcodereader.data.ItemCode

internal suspend fun MutableList<ItemCode>.deleteItemCodeJob(
    viewModel: BatchScanViewModel,
    itemCode: ItemCode
) {
    val position = indexOfFirst { ItemCode.isSameCode(it, itemCode) }
    if (position != -1) {
        removeAt(position)
        if (isEmpty()) viewModel.setLoading(false)
        viewModel.itemsEvents.emit(this)
    }
}
