/*
 * A singleton remote-config parameter that holds the "app_open_ad_places" key as a constant. It
 * has no getKey method, and equality is by type.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppOpenAdPlacesParam extends ConfigParamBase {
    public static final AppOpenAdPlacesParam INSTANCE = new AppOpenAdPlacesParam();
    public static final String KEY = "app_open_ad_places";

    @NonNull
    public String toString() {
        // The printed name leaves off the Param suffix.
        return "AppOpenAdPlaces";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof AppOpenAdPlacesParam;
    }

    public int hashCode() {
        return -626759111;
    }

    private AppOpenAdPlacesParam() {
    }
}
