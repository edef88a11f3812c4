package app.barcode.diff;

import androidx.recyclerview.widget.v_2;

import com.welrano.qrcodereader.data.FormatOfCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for comparing FormatOfCode items.
 */
public final class FormatOfCodeDiffCallback extends v_2 {

    // Any two items count as the same item
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Because every pair matches here, only b decides whether an item changed.
        return true;
    }

    // Contents match when the items are equal
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException for items that are not FormatOfCode; two nulls
        // compare equal.
        return Intrinsics.areEqual((FormatOfCode) oldItem, (FormatOfCode) newItem);
    }
}
