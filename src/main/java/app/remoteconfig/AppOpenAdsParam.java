/*
 * A singleton remote-config parameter whose getKey returns "app_open_ad_config". Instances compare
 * equal by type, and the hash is a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppOpenAdsParam extends ConfigParamBase {
    public static final AppOpenAdsParam INSTANCE = new AppOpenAdsParam();
    public static final String KEY = "app_open_ad_config";

    @NonNull
    public String toString() {
        return "AppOpenAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof AppOpenAdsParam;
    }

    /**
     * A fixed hash keeps every equal instance hashing the same.
     */
    public int hashCode() {
        return 349416871;
    }

    private AppOpenAdsParam() {
    }
}
