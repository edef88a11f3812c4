/*
 * A singleton remote-config parameter whose getKey returns "banner_ad_config". Equality depends
 * only on the type, and hashCode is a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BannerAdsParam extends ConfigParamBase {
    public static final BannerAdsParam INSTANCE = new BannerAdsParam();
    public static final String KEY = "banner_ad_config";

    @NonNull
    public String toString() {
        return "BannerAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof BannerAdsParam;
    }

    public int hashCode() {
        return 1563293290;
    }

    /**
     * The private constructor leaves INSTANCE as the only object built here.
     */
    private BannerAdsParam() {
    }
}
