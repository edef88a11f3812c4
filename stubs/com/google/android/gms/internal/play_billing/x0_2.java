// Stand-in for the int list (IntArrayList) of the protobuf runtime that Play Billing bundles.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Arrays;

public final class x0_2 extends AbstractList<Object> implements c1_2 {
    private int[] values = new int[10];
    private int size;

    /** Appends an int. */
    public void f(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    @Override
    public void add(int index, Object element) {
        // Unlike protobuf's IntArrayList, this stub accepts only appends; inserting elsewhere, set
        // and remove throw.
        if (index != size) {
            throw new UnsupportedOperationException();
        }
        f((Integer) element);
    }

    @Override
    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(index + " >= " + size);
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }
}
