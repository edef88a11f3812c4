/*
 * A single navigation event with value-style behaviour: it prints a fixed name and has a fixed
 * hash, and it equals any instance of its own type.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenChangeLanguage extends NavigationEvent {
    public static final OpenChangeLanguage INSTANCE = new OpenChangeLanguage();

    @NonNull
    public String toString() {
        return "OpenChangeLanguage";
    }

    /**
     * The type check alone decides equality, and the constant hash agrees with it, so equal
     * objects always hash alike.
     */
    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof OpenChangeLanguage;
    }

    public int hashCode() {
        return 1790733081;
    }

    private OpenChangeLanguage() {
    }
}
