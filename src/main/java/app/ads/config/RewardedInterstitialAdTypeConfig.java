/*
 * Immutable rewarded-interstitial settings: a wait-for-load flag and retry settings. It has the
 * same shape as RewardedAdTypeConfig but is a separate type. Only the delay list is null-checked.
 */
package app.ads.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdTypeConfig {
    public final boolean isWaitLoadToShow;
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    /**
     * Stores the caller's own list, so its contents can change after construction and shift the
     * results of equals and hashCode.
     */
    public final List retryIntervalSecondList;

    public RewardedInterstitialAdTypeConfig(boolean isWaitLoadToShow, boolean isEnableRetry, int maxRetryCount, List retryIntervalSecondList) {
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");
        this.isWaitLoadToShow = isWaitLoadToShow;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardedInterstitialAdTypeConfig)) {
            return false;
        }
        RewardedInterstitialAdTypeConfig rewardedInterstitialAdTypeConfig = (RewardedInterstitialAdTypeConfig) other;
        // An instance never equals a RewardedAdTypeConfig holding the same values, because the
        // instanceof check requires this exact class.
        return this.isWaitLoadToShow == rewardedInterstitialAdTypeConfig.isWaitLoadToShow && this.isEnableRetry == rewardedInterstitialAdTypeConfig.isEnableRetry && this.maxRetryCount == rewardedInterstitialAdTypeConfig.maxRetryCount && Intrinsics.areEqual(this.retryIntervalSecondList, rewardedInterstitialAdTypeConfig.retryIntervalSecondList);
    }

    public final int hashCode() {
        // Example: (true, true, 0, empty list) hashes as (((1*31+1231)*31+1231)*31+0)*31+1 =
        // 38779234.
        return java.util.Objects.hash(this.isWaitLoadToShow, this.isEnableRetry, this.maxRetryCount, this.retryIntervalSecondList);
    }

    public final String toString() {
        return "RewardedInterstitialAdTypeConfig(isWaitLoadToShow=" + this.isWaitLoadToShow + ", isEnableRetry=" + this.isEnableRetry + ", maxRetryCount=" + this.maxRetryCount + ", retryIntervalSecondList=" + this.retryIntervalSecondList + ')';
    }
}
