/*
 * Holds one interstitial ad for a placement; equality, hashing and toString cover only placement
 * and ad, not the inherited flags. reset returns the holder to a fresh, loadable state.
 */
package app.adholder;

import kotlin.jvm.internal.Intrinsics;

import app.ads.config.AdState;

public final class InterstitialAdHolder extends AdHolder {
    public AdState adPlace;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    public InterstitialAdHolder(AdState adPlace) {
        super(0);
        this.adPlace = adPlace;
        this.interstitialAd = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdHolder)) {
            return false;
        }
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder)obj;
        return Intrinsics.areEqual(this.adPlace, interstitialAdHolder.adPlace)
                && Intrinsics.areEqual(this.interstitialAd, interstitialAdHolder.interstitialAd);
    }

    @Override
    public final int hashCode() {
        // A null ad hashes as 0, so an empty holder's hash is the placement hash times 31; adPlace
        // must be non-null here.
        int iHashCode = this.adPlace.hashCode() * 31;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
        return iHashCode + (interstitialAd == null ? 0 : interstitialAd.hashCode());
    }

    @Override
    public final String toString() {
        return "InterstitialAdHolder(adPlace=" + this.adPlace + ", interstitialAd=" + this.interstitialAd + ")";
    }

    @Override
    public final AdState getAdPlace() {
        return this.adPlace;
    }

    @Override
    public final void reset() {
        this.isLoading = false;
        this.isShowing = false;
        this.interstitialAd = null;
        this.loadAttempts = 0;
        // Unlike the banner and native holders, reset also re-enables the placement, so a holder
        // disabled earlier can load again after a reset.
        this.isEnabled = true;
    }

    @Override
    public final void setAdPlace(AdState adState) {
        this.adPlace = adState;
    }
}
