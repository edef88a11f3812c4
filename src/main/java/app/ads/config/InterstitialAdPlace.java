/*
 * Immutable description of one interstitial ad slot: anchor, ad id, enable flag, size type, and
 * flags named for auto-reload after dismissal and for ignoring the interval. Each AdState accessor
 * returns its matching field unchanged. equals and hashCode use all six fields.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdPlace extends AdState {
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public InterstitialAdPlace(AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // Throws before any field is set when adType is null. placeName and adId are not checked
        // and may be null.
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
        if (!(other instanceof InterstitialAdPlace)) {
            return false;
        }
        InterstitialAdPlace interstitialAdPlace = (InterstitialAdPlace) other;
        // placeName is matched by reference, adId and adType by null-safe areEqual, and the
        // booleans by value. A null adId equals only another null adId.
        return this.placeName == interstitialAdPlace.placeName && Intrinsics.areEqual(this.adId, interstitialAdPlace.adId) && this.isEnable == interstitialAdPlace.isEnable && Intrinsics.areEqual(this.adType, interstitialAdPlace.adType) && this.isAutoLoadAfterDismiss == interstitialAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == interstitialAdPlace.isIgnoreInterval;
    }

    public final int hashCode() {
        // Hashes the same six fields that equals checks, so equal places always share a hash. A
        // null adId adds 0 inside Objects.hash.
        return java.util.Objects.hash(this.placeName, this.adId, this.isEnable, this.adType, this.isAutoLoadAfterDismiss, this.isIgnoreInterval);
    }

    public final String toString() {
        // Prints e.g. InterstitialAdPlace(placeName=..., adId=null, isEnable=false, ...), so a
        // null id shows as the text null.
        return new StringBuilder("InterstitialAdPlace(placeName=").append(this.placeName).append(", adId=").append(this.adId).append(", isEnable=").append(this.isEnable).append(", adType=").append(this.adType).append(", isAutoLoadAfterDismiss=").append(this.isAutoLoadAfterDismiss).append(", isIgnoreInterval=").append(this.isIgnoreInterval).append(")").toString();
    }
}
