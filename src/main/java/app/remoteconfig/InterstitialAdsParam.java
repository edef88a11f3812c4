/*
 * A singleton remote-config parameter whose getKey returns "interstitial_ad_config". Any instance
 * of this type compares equal, and each one hashes to the same constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InterstitialAdsParam extends ConfigParamBase {
    public static final InterstitialAdsParam INSTANCE = new InterstitialAdsParam();
    public static final String KEY = "interstitial_ad_config";

    @NonNull
    public String toString() {
        return "InterstitialAdsParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof InterstitialAdsParam;
    }

    public int hashCode() {
        return 926650794;
    }

    /**
     * The private constructor leaves INSTANCE as the only object created here.
     */
    private InterstitialAdsParam() {
    }
}
