/*
 * A singleton navigation event: its private constructor leaves INSTANCE as the only object, and it
 * has a fixed name and a constant hash.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenIntro extends NavigationEvent {
    public static final OpenIntro INSTANCE = new OpenIntro();

    @NonNull
    public String toString() {
        return "OpenIntro";
    }

    /**
     * Any OpenIntro is equal to this one, matching the constant hash.
     */
    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof OpenIntro;
    }

    public int hashCode() {
        return -456494245;
    }

    private OpenIntro() {
    }
}
