/*
 * A singleton remote-config parameter whose getKey returns "iap_config". Equality is by type only,
 * and the hash is a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IapConfigParam extends ConfigParamBase {
    public static final IapConfigParam INSTANCE = new IapConfigParam();
    public static final String KEY = "iap_config";

    @NonNull
    public String toString() {
        // The printed name drops the Param suffix that the class name has.
        return "IapConfig";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof IapConfigParam;
    }

    public int hashCode() {
        return -758486599;
    }

    private IapConfigParam() {
    }
}
