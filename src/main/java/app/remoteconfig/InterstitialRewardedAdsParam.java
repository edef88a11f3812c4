/*
 * A singleton remote-config parameter whose getKey returns "rewarded_interstitial_ad_config". Note
 * that the class name puts Interstitial before Rewarded, while the key puts them the other way
 * round. Equality is by type.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InterstitialRewardedAdsParam extends ConfigParamBase {
    public static final InterstitialRewardedAdsParam INSTANCE = new InterstitialRewardedAdsParam();
    public static final String KEY = "rewarded_interstitial_ad_config";

    @NonNull
    public String toString() {
        return "InterstitialRewardedAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof InterstitialRewardedAdsParam;
    }

    /**
     * The constant hash agrees with type-only equality.
     */
    public int hashCode() {
        return -2093476136;
    }

    private InterstitialRewardedAdsParam() {
    }
}
