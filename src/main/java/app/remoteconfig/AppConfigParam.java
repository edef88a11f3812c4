/*
 * A singleton remote-config parameter for the "app_config" key, which getKey returns to its
 * caller. Equality is by type, and the hash is a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppConfigParam extends ConfigParamBase {
    public static final AppConfigParam INSTANCE = new AppConfigParam();
    public static final String KEY = "app_config";

    @NonNull
    public String toString() {
        // The printed name drops the Param suffix that the class name has.
        return "AppConfig";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof AppConfigParam;
    }

    public int hashCode() {
        return 1188598466;
    }

    private AppConfigParam() {
    }
}
