/*
 * Immutable value object for one banner ad slot: size, collapsible flag, anchor, ad id, enable
 * flag, size type, and flags named for auto-reload after dismissal and for ignoring the interval.
 * The AdState accessor overrides expose six of these fields. bannerSize and isCollapsible are
 * readable only as public fields. equals and hashCode cover all eight fields, so two places built
 * from the same values match and hash alike.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdPlace extends AdState {
    public final BannerSize bannerSize;
    public final boolean isCollapsible;
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public BannerAdPlace(BannerSize bannerSize, boolean isCollapsible, AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // Only adType is rejected when null. bannerSize, placeName and adId may be null, and
        // equals, hashCode and toString all accept that.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.bannerSize = bannerSize;
        this.isCollapsible = isCollapsible;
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
        if (!(other instanceof BannerAdPlace)) {
            return false;
        }
        BannerAdPlace bannerAdPlace = (BannerAdPlace) other;
        // placeName must be the same object, and the other objects go through null-safe areEqual.
        // The banner size singletons shown keep Object equality, so two places match on size only
        // when they hold the same singleton.
        return Intrinsics.areEqual(this.bannerSize, bannerAdPlace.bannerSize) && this.isCollapsible == bannerAdPlace.isCollapsible && this.placeName == bannerAdPlace.placeName && Intrinsics.areEqual(this.adId, bannerAdPlace.adId) && this.isEnable == bannerAdPlace.isEnable && Intrinsics.areEqual(this.adType, bannerAdPlace.adType) && this.isAutoLoadAfterDismiss == bannerAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == bannerAdPlace.isIgnoreInterval;
    }

    public final int hashCode() {
        // Boxes the eight fields in declaration order. Because equals checks the same fields,
        // equal places always give the same hash, and a null field adds 0.
        return java.util.Objects.hash(this.bannerSize, this.isCollapsible, this.placeName, this.adId, this.isEnable, this.adType, this.isAutoLoadAfterDismiss, this.isIgnoreInterval);
    }

    public final String toString() {
        // Prints the class name and each field in declaration order, using the fields' own
        // toString, with nulls printed as null.
        return new StringBuilder("BannerAdPlace(bannerSize=").append(this.bannerSize).append(", isCollapsible=").append(this.isCollapsible).append(", placeName=").append(this.placeName).append(", adId=").append(this.adId).append(", isEnable=").append(this.isEnable).append(", adType=").append(this.adType).append(", isAutoLoadAfterDismiss=").append(this.isAutoLoadAfterDismiss).append(", isIgnoreInterval=").append(this.isIgnoreInterval).append(")").toString();
    }
}
