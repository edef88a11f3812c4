/*
 * Adapts an IndexedList to DataMatrixCreator by passing its size and a starting index up and
 * reading each element from the list.
 */
package app.util;

public final class ListIndexView extends DataMatrixCreator {
    public final IndexedList list;

    public ListIndexView(IndexedList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }
}
