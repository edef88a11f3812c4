/*
 * Orders ItemCode values by date, swapping the arguments to compareValues so a larger date ranks
 * earlier and null dates go last.
 */
package app.batchscan;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemCodeComparator implements Comparator {
    // Newest date first
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ItemCode) t2).getDate(), ((ItemCode) t).getDate());
    }
}
