/*
 * Lets the list differ match old and new history entries: two entries count as the same item when
 * ItemCodeHelper.isSameType says so, and a matched pair is redrawn when the ItemCode objects are
 * not equal.
 */
package app.history2;

import androidx.recyclerview.widget.DiffUtil;

import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CodeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ItemCode itemCode = (ItemCode) obj;
        ItemCode itemCode2 = (ItemCode) obj2;
        boolean z = (itemCode.isFavorite() == itemCode2.isFavorite() && Intrinsics.areEqual(itemCode.getNoteValue(), itemCode2.getNoteValue())) ? false : true;
        boolean z2 = false;
        // The result ends up equal to isSameType(itemCode, itemCode2).
        if (z || ItemCodeHelper.isSameType(itemCode, itemCode2)) {
            ItemCode.Companion.getClass();
            if (ItemCodeHelper.isSameType(itemCode, itemCode2)) {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Null-safe equals on the two entries decides whether a matched row must be bound again.
        return Intrinsics.areEqual((ItemCode) obj, (ItemCode) obj2);
    }
}
