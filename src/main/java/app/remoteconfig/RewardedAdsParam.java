/*
 * A singleton remote-config parameter whose getKey returns "rewarded_ad_config". Instances compare
 * equal by type, and each one hashes to the same constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RewardedAdsParam extends ConfigParamBase {
    public static final RewardedAdsParam INSTANCE = new RewardedAdsParam();
    public static final String KEY = "rewarded_ad_config";

    @NonNull
    public String toString() {
        return "RewardedAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof RewardedAdsParam;
    }

    public int hashCode() {
        return -1393824500;
    }

    /**
     * The private constructor leaves INSTANCE as the only object built here.
     */
    private RewardedAdsParam() {
    }
}
