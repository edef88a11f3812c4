package app.batchscan;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

import zi.a_2;

public final class ItemCodeOrderComparator implements Comparator {
    // Newest date first
    @Override
    public final int compare(Object t, Object t2) {
        // Same comparison as ItemCodeComparator. Editing one does not change the other.
        return a_2.a(((ItemCode) t2).getDate(), ((ItemCode) t).getDate());
    }
}
