// Stand-in for the unknown-field set (UnknownFieldSetLite) of the protobuf runtime that Play
// Billing bundles: the fields a message did not know, by tag.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public final class m2_2 {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    /** A new, empty set. */
    public static m2_2 b() {
        return new m2_2();
    }

    /** Stores a field under its full tag. */
    public void c(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
