/*
 * A singleton navigation event reached through INSTANCE. Equality is by type, toString returns a
 * fixed name, and hashCode returns one constant.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenSplashSecond extends NavigationEvent {
    public static final OpenSplashSecond INSTANCE = new OpenSplashSecond();

    @NonNull
    public String toString() {
        return "OpenSplashSecond";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof OpenSplashSecond;
    }

    public int hashCode() {
        return -998700564;
    }

    /**
     * Private, so INSTANCE is the only object built within this class.
     */
    private OpenSplashSecond() {
    }
}
