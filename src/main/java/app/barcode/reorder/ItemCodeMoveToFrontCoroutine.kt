/*
 * Finds the stored item code that matches the given one, removes it, and puts the given code at
 * the head of the list; if there is no match, the given code is simply prepended. The whole list
 * is returned as JSON, and nothing is written back here, so the caller must store the string.
 */
package app.barcode.reorder

import app.analytics.AppPreferences
import reorder.AppActions
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.ItemCodeHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

suspend fun moveToFront(repository: AppPreferences, itemCode: ItemCode): String {
    val list = CodeImporter.loadNoteText(repository).toMutableList()
    // indexOfFirst yields -1 when no stored entry matches, which skips the removal and leaves only
    // the prepend.
    val indexToMove = list.indexOfFirst { item ->
        ItemCodeHelper.isSameCode(item, itemCode)
    }
    if (indexToMove != -1) {
        // if already in list, move to front
        val toMove = list.getOrNull(indexToMove)
        // The stored entry's favorite flag is copied onto the incoming object, and its date is
        // reset, so moving an entry keeps it starred but marks it as new.
        val isFav = if (toMove != null) toMove.isFavorite else false
        list.removeAt(indexToMove)
        itemCode.isFavorite = isFav
        itemCode.date = AppActions.now()
    }
    // This runs in both cases, so for [A, B, C] with a match on C the result is [code, A, B].
    list.add(0, itemCode)

    val builder = Moshi.Builder()
    // The polymorphic factory must be added before build() so the List<ItemCode> adapter below
    // uses it for each element.
    builder.add(ItemCode.polymorphicFactory)
    val mapper = builder.build()
    val type = Types.newParameterizedType(List::class.java, ItemCode::class.java)

    return mapper.adapter<List<ItemCode>>(type).toJson(list)
}
