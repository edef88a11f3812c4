package app.barcode.reorder

import app.analytics.AppPreferences
import app.util.AppActions
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.ItemCodeHelper
import xg.a1_2
import xg.h0_2
import xg.k0_2
import xi.e0_2

suspend fun moveToFront(repository: AppPreferences, itemCode: ItemCode): String {
    val list = e0_2.T(CodeImporter.loadNoteText(repository))
    val indexToMove = list.indexOfFirst { item ->
        ItemCodeHelper.isSameCode(item, itemCode)
    }
    // A found entry is dropped, and its favorite flag and a fresh date move to itemCode. A new
    // code is prepended with its own date and flag.
    if (indexToMove != -1) {
        // if already in list, move to front
        val toMove = e0_2.y(indexToMove, list)
        val isFav = if (toMove != null) toMove.isFavorite else false
        list.removeAt(indexToMove)
        itemCode.isFavorite = isFav
        itemCode.date = AppActions.now()
    }
    // With [A, B, C] and a code matching B, the result is [B', A, C].
    list.add(0, itemCode)

    val builder = h0_2()
    // typeFactory is registered before the mapper is built, so the list serializes through it.
    builder.a(ItemCode.typeFactory)
    val mapper = k0_2(builder)
    val type = a1_2.d(List::class.java, ItemCode::class.java)

    return mapper.b<List<ItemCode>>(type).d(list)
}
