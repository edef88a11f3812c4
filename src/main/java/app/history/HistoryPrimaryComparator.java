/*
 * Compares two history items by their favourite flag alone, with the arguments swapped so true
 * sorts before false: a favourite against a non-favourite gives -1.
 */
package app.history;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.Comparator;

/**
 * The history's main order: favourites before the other codes. Used as the last of two stable
 * sorts, so within each group the order of the first sort (newest first) stays.
 */
public final class HistoryPrimaryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(((ItemCode) second).isFavorite(), ((ItemCode) first).isFavorite());
    }
}
