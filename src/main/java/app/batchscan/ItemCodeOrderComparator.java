/*
 * Gives the same descending date order: the arguments reach compareValues swapped, so null dates
 * rank after all others.
 */
package app.batchscan;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemCodeOrderComparator implements Comparator {
    // Newest date first
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ItemCode) t2).getDate(), ((ItemCode) t).getDate());
    }
}
