/*
 * Holds one banner AdView for a placement; equals, hashCode and toString use only the placement
 * and view. reset pulls the view out of whatever parent holds it before dropping the reference, so
 * the old banner is not left attached in the layout.
 */
package app.adholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import app.ads.config.AdState;

public final class BannerAdHolder extends AdHolder {
    public AdView bannerAd;
    public AdState adPlace;

    public BannerAdHolder(AdState adPlace) {
        super(0);
        this.adPlace = adPlace;
        this.bannerAd = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdHolder)) {
            return false;
        }
        BannerAdHolder bannerAdHolder = (BannerAdHolder)obj;
        return Intrinsics.areEqual(this.adPlace, bannerAdHolder.adPlace)
                && Intrinsics.areEqual(this.bannerAd, bannerAdHolder.bannerAd);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.adPlace.hashCode() * 31;
        AdView bannerAd = this.bannerAd;
        return iHashCode + (bannerAd == null ? 0 : bannerAd.hashCode());
    }

    @Override
    public final String toString() {
        return "BannerAdHolder(adPlace=" + this.adPlace + ", bannerAd=" + this.bannerAd + ")";
    }

    @Override
    public final AdState getAdPlace() {
        return this.adPlace;
    }

    @Override
    public final void reset() {
        this.isLoading = false;
        this.isShowing = false;
        View bannerView = this.bannerAd;
        ViewParent parent;
        // A null banner, or one never added to a layout, has no parent, and the removal steps are
        // skipped.
        if (bannerView != null) {
            parent = bannerView.getParent();
        } else {
            parent = null;
        }
        // Detach the banner from its container before dropping it.
        if (parent != null) {
            // The parent is assumed to be a ViewGroup; any other ViewParent would fail this cast.
            ViewGroup viewGroup = (ViewGroup)parent;
            // Finishing any pending transition and removing the layout transition lets removeView
            // take the banner out immediately instead of keeping it animated in the parent.
            viewGroup.endViewTransition(this.bannerAd);
            viewGroup.setLayoutTransition(null);
            viewGroup.removeView(this.bannerAd);
        }
        this.bannerAd = null;
        this.loadAttempts = 0;
    }

    @Override
    public final void setAdPlace(AdState adState) {
        this.adPlace = adState;
    }
}
