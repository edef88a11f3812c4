/*
 * Replaces the stored item code that matches the given one at the same position and returns the
 * full list as JSON. If nothing matches, the list is serialized unchanged and the given code is
 * not added.
 */
package app.barcode.reorder

import app.analytics.AppPreferences
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.ItemCodeHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

suspend fun reorderItemCode(repository: AppPreferences, itemCode: ItemCode): String {
    val list = CodeImporter.loadNoteText(repository).toMutableList()
    val indexToMove = list.indexOfFirst { item ->
        ItemCodeHelper.isSameCode(item, itemCode)
    }
    if (indexToMove != -1) {
        list.removeAt(indexToMove)
        // Putting the code back at the same index keeps the order, so [A, B, C] with a match on B
        // becomes [A, B', C]. The stored entry's favorite flag and date are not carried over; the
        // passed object replaces it whole.
        list.add(indexToMove, itemCode)
    }

    val builder = Moshi.Builder()
    builder.add(ItemCode.polymorphicFactory)
    val mapper = builder.build()
    val type = Types.newParameterizedType(List::class.java, ItemCode::class.java)

    return mapper.adapter<List<ItemCode>>(type).toJson(list)
}
