/*
 * Orders item codes by date, newest first.
 */
package app.barcode.reorder;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

public final class ItemCodeTimeComparator implements Comparator {
    
    // newest first
    @Override
    public final int compare(Object a, Object b) {
        // Passing b before a reverses the order; compareValues ranks null lowest, so codes with no
        // date go last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ItemCode) b).getDate(), ((ItemCode) a).getDate());
    }
    
}
