/*
 * Bundles a timestamp, a label and a set of keys, each stored as given in public final fields.
 */
package ads.tracking;

import java.util.HashSet;
import java.util.Set;

public final class TimestampedSet {
    public final Long timestamp;
    public final String label;
    public final Set keys;
    public TimestampedSet(Long l, String str, HashSet hashSet) {
        this.timestamp = l;
        this.label = str;
        this.keys = hashSet;
    }
}
