/*
 * A singleton remote-config parameter whose getKey returns "native_ad_config". Instances equal
 * each other by type and share one constant hash.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdsParam extends ConfigParamBase {
    public static final NativeAdsParam INSTANCE = new NativeAdsParam();
    public static final String KEY = "native_ad_config";

    @NonNull
    public String toString() {
        return "NativeAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof NativeAdsParam;
    }

    public int hashCode() {
        return -357782443;
    }

    /**
     * The private constructor leaves INSTANCE as the only object made here.
     */
    private NativeAdsParam() {
    }
}
