/*
 * DiffUtil callback for Wi-Fi name strings.
 */
package app.generate.wifi;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WifiItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        String oldText = (String) oldItem;
        String newText = (String) newItem;
        // Every pair counts as the same item, so DiffUtil treats a changed name as a content
        // change of the same row.
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
