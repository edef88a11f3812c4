package app.barcode.reorder

import app.analytics.AppPreferences
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.ItemCodeHelper
import xg.a1_2
import xg.h0_2
import xg.k0_2
import xi.e0_2

suspend fun reorderItemCode(repository: AppPreferences, itemCode: ItemCode): String {
    val list = e0_2.T(CodeImporter.loadNoteText(repository))
    val indexToMove = list.indexOfFirst { item ->
        ItemCodeHelper.isSameCode(item, itemCode)
    }
    // The match is replaced in place, so [A, B, C] with B' gives [A, B', C]. When nothing matches,
    // itemCode is not added.
    if (indexToMove != -1) {
        list.removeAt(indexToMove)
        list.add(indexToMove, itemCode)
    }

    val builder = h0_2()
    builder.a(ItemCode.typeFactory)
    val mapper = k0_2(builder)
    val type = a1_2.d(List::class.java, ItemCode::class.java)

    // The return value is the whole list serialized, not only the changed entry.
    return mapper.b<List<ItemCode>>(type).d(list)
}
