/*
 * Holds one native ad for a placement; equals, hashCode and toString use only placement and ad.
 * reset releases the ad through destroy before forgetting it, and leaves isEnabled as it was.
 */
package app.adholder;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import app.ads.config.AdState;

public final class NativeAdHolder extends AdHolder {
    public AdState adPlace;
    public NativeAd nativeAd;

    public NativeAdHolder(AdState adPlace) {
        super(0);
        this.adPlace = adPlace;
        this.nativeAd = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdHolder)) {
            return false;
        }
        NativeAdHolder nativeAdHolder = (NativeAdHolder)obj;
        return Intrinsics.areEqual(this.adPlace, nativeAdHolder.adPlace)
                && Intrinsics.areEqual(this.nativeAd, nativeAdHolder.nativeAd);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.adPlace.hashCode() * 31;
        NativeAd nativeAd = this.nativeAd;
        // A null ad contributes 0: a placement with hash 5 and no ad gives 155.
        return iHashCode + (nativeAd == null ? 0 : nativeAd.hashCode());
    }

    @Override
    public final String toString() {
        return "NativeAdHolder(adPlace=" + this.adPlace + ", nativeAd=" + this.nativeAd + ")";
    }

    @Override
    public final AdState getAdPlace() {
        return this.adPlace;
    }

    @Override
    public final void reset() {
        this.isLoading = false;
        this.isShowing = false;
        NativeAd nativeAd = this.nativeAd;
        // Destroying before the reference is cleared releases the ad's resources; once the field
        // is null nothing can reach the ad to destroy it later.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        this.loadAttempts = 0;
    }

    @Override
    public final void setAdPlace(AdState adState) {
        this.adPlace = adState;
    }
}
