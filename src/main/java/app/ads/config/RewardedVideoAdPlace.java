/*
 * Immutable description of one rewarded video ad slot: anchor, ad id, enable flag, size type, and
 * flags named for auto-reload after dismissal and for ignoring the interval. It exposes these
 * through the AdState accessor overrides, and it compares and hashes all six fields.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoAdPlace extends AdState {
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public RewardedVideoAdPlace(AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // Rejects a null adType before assigning anything. placeName and adId are stored even when
        // null.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public AdSizeType getAdType() {
        return this.adType;
    }

    @Override
    public AdAnchor getPlaceName() {
        return this.placeName;
    }

    @Override
    public boolean isAutoLoadAfterDismiss() {
        return this.isAutoLoadAfterDismiss;
    }

    /**
     * Returns the stored flag with no further check, so callers see exactly the value given to the
     * constructor.
     */
    @Override
    public boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public boolean isIgnoreInterval() {
        return this.isIgnoreInterval;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardedVideoAdPlace)) {
            return false;
        }
        RewardedVideoAdPlace rewardedVideoAdPlace = (RewardedVideoAdPlace) other;
        // placeName must be the same object. adId and adType use null-safe areEqual, so two null
        // ids match.
        return this.placeName == rewardedVideoAdPlace.placeName && Intrinsics.areEqual(this.adId, rewardedVideoAdPlace.adId) && this.isEnable == rewardedVideoAdPlace.isEnable && Intrinsics.areEqual(this.adType, rewardedVideoAdPlace.adType) && this.isAutoLoadAfterDismiss == rewardedVideoAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == rewardedVideoAdPlace.isIgnoreInterval;
    }

    public final int hashCode() {
        // Consistent with equals, since it uses the same six fields. Equal places give the same
        // hash, and null fields add 0.
        return java.util.Objects.hash(this.placeName, this.adId, this.isEnable, this.adType, this.isAutoLoadAfterDismiss, this.isIgnoreInterval);
    }

    public final String toString() {
        // Prints e.g. RewardedVideoAdPlace(placeName=..., adId=null, isEnable=true, ...) using
        // each field's toString.
        return new StringBuilder("RewardedVideoAdPlace(placeName=").append(this.placeName).append(", adId=").append(this.adId).append(", isEnable=").append(this.isEnable).append(", adType=").append(this.adType).append(", isAutoLoadAfterDismiss=").append(this.isAutoLoadAfterDismiss).append(", isIgnoreInterval=").append(this.isIgnoreInterval).append(")").toString();
    }
}
