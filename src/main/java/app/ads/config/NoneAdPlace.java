/*
 * Placeholder AdState with fixed content: anchor NONE, an empty ad id, every flag false, and
 * adType taken from NoneAdType.instance. Both constructors give the same content; the no-arg one
 * delegates with 0, which is ignored. equals and hashCode follow the same six-field pattern as the
 * other ad places.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class NoneAdPlace extends AdState {
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    /**
     * The int argument is never read, so any value gives the same result.
     */
    public NoneAdPlace(int i) {
        super(0);
        AdAnchor adAnchor = AdAnchor.NONE;
        // The check runs on the default adType, so a null NoneAdType.instance fails here
        // rather than later in hashCode.
        AdSizeType adSizeType = NoneAdType.instance;
        Intrinsics.checkNotNullParameter(adSizeType, "adType");
        this.placeName = adAnchor;
        this.adId = "";
        // Fixed to false, so isEnable() always reports this placeholder as disabled.
        this.isEnable = false;
        this.adType = adSizeType;
        this.isAutoLoadAfterDismiss = false;
        this.isIgnoreInterval = false;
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
        if (!(other instanceof NoneAdPlace)) {
            return false;
        }
        NoneAdPlace noneAdPlace = (NoneAdPlace) other;
        // Every field except adType is a constant, so two instances compare equal exactly when
        // their adType values match by areEqual.
        return this.placeName == noneAdPlace.placeName && Intrinsics.areEqual(this.adId, noneAdPlace.adId) && this.isEnable == noneAdPlace.isEnable && Intrinsics.areEqual(this.adType, noneAdPlace.adType) && this.isAutoLoadAfterDismiss == noneAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == noneAdPlace.isIgnoreInterval;
    }

    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal placeholders always share a
        // hash.
        return java.util.Objects.hash(this.placeName, this.adId, this.isEnable, this.adType, this.isAutoLoadAfterDismiss, this.isIgnoreInterval);
    }

    public final String toString() {
        return new StringBuilder("NoneAdPlace(placeName=").append(this.placeName).append(", adId=").append(this.adId).append(", isEnable=").append(this.isEnable).append(", adType=").append(this.adType).append(", isAutoLoadAfterDismiss=").append(this.isAutoLoadAfterDismiss).append(", isIgnoreInterval=").append(this.isIgnoreInterval).append(")").toString();
    }

    /**
     * Convenience constructor. The 0 it passes on has no effect on the result.
     */
    public NoneAdPlace() {
        this(0);
    }
}
