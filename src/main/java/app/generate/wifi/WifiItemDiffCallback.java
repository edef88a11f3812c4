package app.generate.wifi;

import androidx.recyclerview.widget.v_2;

import kj.Intrinsics;

/**
 * Both callbacks cast items to String, so any other item type fails with ClassCastException.
 */
public final class WifiItemDiffCallback extends v_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        String oldText = (String) oldItem;
        String newText = (String) newItem;
        return true;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.a((String) oldItem, (String) newItem);
    }
}
