/*
 * A singleton remote-config parameter that holds the "banner_native_ad_places_v3" key as a
 * constant, with no getKey method. It equals any instance of its own type.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BannerNativeAdPlacesParam extends ConfigParamBase {
    public static final BannerNativeAdPlacesParam INSTANCE = new BannerNativeAdPlacesParam();
    public static final String KEY = "banner_native_ad_places_v3";

    @NonNull
    public String toString() {
        // The printed name differs from the class name and has no Param suffix.
        return "BannerNativeAdPlaces";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof BannerNativeAdPlacesParam;
    }

    public int hashCode() {
        return -1553634701;
    }

    private BannerNativeAdPlacesParam() {
    }
}
