/*
 * Holds one rewarded interstitial ad for a placement together with the earned flag and reward
 * amount. Equality and hashing treat those four fields as the value, ignoring the loading,
 * showing, preloaded, enabled and attempt state inherited from AdHolder. reset puts every field
 * except the placement and isPreloaded back to its starting value, isEnabled included.
 */
package app.adholder;

import kotlin.jvm.internal.Intrinsics;


import app.ads.config.AdState;

public final class RewardedInterstitialAdHolder extends AdHolder {
    public AdState adPlace;
    public boolean isEarnedReward;
    public int rewardAmount;
    public com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd;

    public RewardedInterstitialAdHolder(AdState adPlace) {
        super(0);
        this.adPlace = adPlace;
        this.rewardedInterstitialAd = null;
        this.isEarnedReward = false;
        this.rewardAmount = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedInterstitialAdHolder)) {
            return false;
        }
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder = (RewardedInterstitialAdHolder)obj;
        // Ads are compared with Intrinsics.areEqual, so two holders with null ads and matching
        // placement, flag and amount are equal.
        return Intrinsics.areEqual(this.adPlace, rewardedInterstitialAdHolder.adPlace)
                && Intrinsics.areEqual(this.rewardedInterstitialAd, rewardedInterstitialAdHolder.rewardedInterstitialAd)
                && this.isEarnedReward == rewardedInterstitialAdHolder.isEarnedReward
                && this.rewardAmount == rewardedInterstitialAdHolder.rewardAmount;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.adPlace.hashCode() * 31;
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd = this.rewardedInterstitialAd;
        // Same folding as a data class: with placement hash 2, no ad, reward earned (Boolean hash
        // 1231) and amount 10, ((2*31+0)*31+1231)*31+10 = 97753. Overflow wraps silently under int
        // arithmetic.
        return Integer.hashCode(this.rewardAmount)
                + combineBooleanHash(this.isEarnedReward, (iHashCode + (rewardedInterstitialAd == null ? 0 : rewardedInterstitialAd.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        AdState adPlace = this.adPlace;
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd = this.rewardedInterstitialAd;
        boolean isEarnedReward = this.isEarnedReward;
        int i = this.rewardAmount;
        StringBuilder sb = new StringBuilder("RewardedInterstitialAdHolder(adPlace=");
        sb.append(adPlace);
        sb.append(", rewardedInterstitialAd=");
        sb.append(rewardedInterstitialAd);
        sb.append(", isEarnedReward=");
        sb.append(isEarnedReward);
        // Labelled "amount" rather than rewardAmount.
        sb.append(", amount=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final AdState getAdPlace() {
        return this.adPlace;
    }

    @Override
    public final void reset() {
        this.isLoading = false;
        this.isShowing = false;
        this.rewardedInterstitialAd = null;
        // Clearing the earned flag and amount with the ad keeps a new ad from reporting the
        // previous show's reward.
        this.isEarnedReward = false;
        this.rewardAmount = 0;
        this.loadAttempts = 0;
        this.isEnabled = true;
    }

    @Override
    public final void setAdPlace(AdState adState) {
        this.adPlace = adState;
    }

    /** (hash + the flag's hash) * multiplier, the step of a generated hashCode. */
    private static int combineBooleanHash(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
