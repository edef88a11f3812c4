/*
 * A singleton remote-config parameter that holds the "rewarded_rewardedinter_inter_ad_places" key
 * as a constant, with no getKey method. Any instance of this type is equal to any other.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RewardedRewardedInterInterAdPlacesParam extends ConfigParamBase {
    public static final RewardedRewardedInterInterAdPlacesParam INSTANCE = new RewardedRewardedInterInterAdPlacesParam();
    public static final String KEY = "rewarded_rewardedinter_inter_ad_places";

    @NonNull
    public String toString() {
        // The printed name drops the Param suffix that the class name has.
        return "RewardedRewardedInterInterAdPlaces";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof RewardedRewardedInterInterAdPlacesParam;
    }

    public int hashCode() {
        return -1439813108;
    }

    private RewardedRewardedInterInterAdPlacesParam() {
    }
}
