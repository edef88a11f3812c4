package app.barcode.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welrano.qrcodereader.data.FormatOfCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for comparing FormatOfCode items.
 */
public final class FormatOfCodeDiffCallback extends DiffUtil.ItemCallback {

    // Any two items count as the same item
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Because every pair matches here, only b decides whether an item changed.
        return true;
    }

    // Contents match when the items are equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException for items that are not FormatOfCode; two nulls
        // compare equal.
        return Intrinsics.areEqual((FormatOfCode) oldItem, (FormatOfCode) newItem);
    }
}
