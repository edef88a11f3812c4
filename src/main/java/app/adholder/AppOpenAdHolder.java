/*
 * Holds one app-open ad for a placement with the time it was loaded, so callers can check
 * freshness through isAvailable before showing it. equals, hashCode and toString cover only
 * placement, ad and load time, like a data class, so the inherited flags never affect equality.
 * reset drops the ad and clears loading, showing and attempts, keeping placement, load time and
 * isEnabled.
 */
package app.adholder;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.ads.config.AdState;

public final class AppOpenAdHolder extends AdHolder {
    public AdState adPlace;
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    public long loadTime;

    public AppOpenAdHolder(AdState adPlace) {
        super(0);
        this.adPlace = adPlace;
        this.appOpenAd = null;
        this.loadTime = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdHolder)) {
            return false;
        }
        AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder)obj;
        return Intrinsics.areEqual(this.adPlace, appOpenAdHolder.adPlace)
                && Intrinsics.areEqual(this.appOpenAd, appOpenAdHolder.appOpenAd)
                && this.loadTime == appOpenAdHolder.loadTime;
    }

    @Override
    public final int hashCode() {
        // hashCode calls adPlace.hashCode() directly, so it needs a non-null placement even though
        // equals compares placements null-safely.
        int iHashCode = this.adPlace.hashCode() * 31;
        com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = this.appOpenAd;
        return Long.hashCode(this.loadTime)
                + ((iHashCode + (appOpenAd == null ? 0 : appOpenAd.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        AdState adPlace = this.adPlace;
        com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = this.appOpenAd;
        long j = this.loadTime;
        StringBuilder sb = new StringBuilder("AppOpenAdHolder(adPlace=");
        sb.append(adPlace);
        sb.append(", appOpenAd=");
        sb.append(appOpenAd);
        sb.append(", loadTime=");
        return sb.append(j).append(")").toString();
    }

    @Override
    public final AdState getAdPlace() {
        return this.adPlace;
    }

    @Override
    public final void reset() {
        this.isLoading = false;
        this.isShowing = false;
        this.appOpenAd = null;
        this.loadAttempts = 0;
    }

    @Override
    public final void setAdPlace(AdState adState) {
        this.adPlace = adState;
    }

    // An app-open ad is considered fresh for four hours after it was loaded.
    public final boolean isAvailable() {
        // With loadTime left at its constructor value 0, the age is the whole epoch time, so the
        // ad counts as stale until loadTime is set.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }
}
