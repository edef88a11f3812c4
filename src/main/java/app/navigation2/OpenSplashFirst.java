/*
 * A singleton navigation event whose only instance comes from INSTANCE. It prints a fixed name and
 * compares equal to any object of the same type.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenSplashFirst extends NavigationEvent {
    public static final OpenSplashFirst INSTANCE = new OpenSplashFirst();

    @NonNull
    public String toString() {
        return "OpenSplashFirst";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof OpenSplashFirst;
    }

    /**
     * The hash is a constant, so it stays consistent with type-only equality.
     */
    public int hashCode() {
        return -1706656200;
    }

    private OpenSplashFirst() {
    }
}
