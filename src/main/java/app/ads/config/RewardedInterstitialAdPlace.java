/*
 * Immutable description of one rewarded interstitial ad slot, with the same six fields as the
 * other AdState places: anchor, ad id, enable flag, size type, and flags named for auto-reload
 * after dismissal and for ignoring the interval. Accessors return the fields directly. equals and
 * hashCode cover all six fields.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdPlace extends AdState {
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public RewardedInterstitialAdPlace(AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // adType is the only field rejected when null, and the check runs before any assignment. A
        // null anchor or id is accepted.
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
        if (!(other instanceof RewardedInterstitialAdPlace)) {
            return false;
        }
        RewardedInterstitialAdPlace rewardedInterstitialAdPlace = (RewardedInterstitialAdPlace) other;
        // The class check means a different place type with identical fields, such as an
        // InterstitialAdPlace, never compares equal to this one.
        return this.placeName == rewardedInterstitialAdPlace.placeName && Intrinsics.areEqual(this.adId, rewardedInterstitialAdPlace.adId) && this.isEnable == rewardedInterstitialAdPlace.isEnable && Intrinsics.areEqual(this.adType, rewardedInterstitialAdPlace.adType) && this.isAutoLoadAfterDismiss == rewardedInterstitialAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == rewardedInterstitialAdPlace.isIgnoreInterval;
    }

    public final int hashCode() {
        // Uses the same fields as equals, so equal places share a hash. Field order feeds the
        // result, so reordering the arguments changes the hash values.
        return java.util.Objects.hash(this.placeName, this.adId, this.isEnable, this.adType, this.isAutoLoadAfterDismiss, this.isIgnoreInterval);
    }

    public final String toString() {
        // Prints the class name and all six fields in declaration order, with nulls printed as
        // null.
        return new StringBuilder("RewardedInterstitialAdPlace(placeName=").append(this.placeName).append(", adId=").append(this.adId).append(", isEnable=").append(this.isEnable).append(", adType=").append(this.adType).append(", isAutoLoadAfterDismiss=").append(this.isAutoLoadAfterDismiss).append(", isIgnoreInterval=").append(this.isIgnoreInterval).append(")").toString();
    }
}
