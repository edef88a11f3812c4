/*
 * A singleton remote-config parameter whose getKey returns "prevent_ad_click_config". Any instance
 * of this type is equal to any other, and all of them share one constant hash.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreventAdClickConfigParam extends ConfigParamBase {
    public static final PreventAdClickConfigParam INSTANCE = new PreventAdClickConfigParam();
    public static final String KEY = "prevent_ad_click_config";

    @NonNull
    public String toString() {
        return "PreventAdClickConfigParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof PreventAdClickConfigParam;
    }

    public int hashCode() {
        return 1901206013;
    }

    /**
     * The private constructor leaves INSTANCE as the only object built within this class.
     */
    private PreventAdClickConfigParam() {
    }
}
