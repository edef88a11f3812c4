/*
 * A singleton remote-config parameter whose getKey returns "language_intro_config". Equality is by
 * type, and hashCode returns a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntroConfigParam extends ConfigParamBase {
    public static final IntroConfigParam INSTANCE = new IntroConfigParam();
    public static final String KEY = "language_intro_config";

    @NonNull
    public String toString() {
        // The printed name drops the Param suffix, and the key has a language prefix that the
        // class name does not.
        return "IntroConfig";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof IntroConfigParam;
    }

    public int hashCode() {
        return -870623475;
    }

    private IntroConfigParam() {
    }
}
