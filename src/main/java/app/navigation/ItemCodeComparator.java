package app.navigation;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

/**
 * Raw Comparator: any element that is not an ItemCode throws ClassCastException.
 */
public final class ItemCodeComparator implements Comparator {
    // Descending order: the second item is compared against the first
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ItemCode) second).getDate(), ((ItemCode) first).getDate());
    }
}
