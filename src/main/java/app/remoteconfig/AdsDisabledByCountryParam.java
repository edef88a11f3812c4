/*
 * A singleton remote-config parameter that holds the key string "ads_disabled_by_country" as a
 * constant. Any instance of this type is equal to any other.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdsDisabledByCountryParam extends ConfigParamBase {
    public static final AdsDisabledByCountryParam INSTANCE = new AdsDisabledByCountryParam();
    public static final String KEY = "ads_disabled_by_country";

    @NonNull
    public String toString() {
        return "AdsDisabledByCountryParam";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof AdsDisabledByCountryParam;
    }

    /**
     * The hash is fixed, which agrees with equality by type alone.
     */
    public int hashCode() {
        return 124181241;
    }

    private AdsDisabledByCountryParam() {
    }
}
