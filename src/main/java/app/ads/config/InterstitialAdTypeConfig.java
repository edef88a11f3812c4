/*
 * Immutable interstitial settings: whether to wait for loading before showing, a per-session ad
 * count and session time, an interval, and retry settings with a list of retry delays. Only the
 * retry list is null-checked. No field is range-checked, so negative counts or times are stored as
 * given.
 */
package app.ads.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTypeConfig {
    public final boolean isWaitLoadToShow;
    public final int adsPerSession;
    public final long timePerSession;
    public final long timeInterval;
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    /**
     * Raw List of retry delays. The constructor stores the caller's list object itself, so later
     * changes made through that list show up here and change the results of equals and hashCode.
     */
    public final List retryIntervalSecondList;

    public InterstitialAdTypeConfig(boolean isWaitLoadToShow, int adsPerSession, long timePerSession, long timeInterval, boolean isEnableRetry, int maxRetryCount, List retryIntervalSecondList) {
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");
        this.isWaitLoadToShow = isWaitLoadToShow;
        this.adsPerSession = adsPerSession;
        this.timePerSession = timePerSession;
        this.timeInterval = timeInterval;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterstitialAdTypeConfig)) {
            return false;
        }
        InterstitialAdTypeConfig interstitialAdTypeConfig = (InterstitialAdTypeConfig) other;
        // List equality follows the List contract, which depends on order. Delays [1, 2] and [2,
        // 1] therefore make two configs unequal.
        return this.isWaitLoadToShow == interstitialAdTypeConfig.isWaitLoadToShow && this.adsPerSession == interstitialAdTypeConfig.adsPerSession && this.timePerSession == interstitialAdTypeConfig.timePerSession && this.timeInterval == interstitialAdTypeConfig.timeInterval && this.isEnableRetry == interstitialAdTypeConfig.isEnableRetry && this.maxRetryCount == interstitialAdTypeConfig.maxRetryCount && Intrinsics.areEqual(this.retryIntervalSecondList, interstitialAdTypeConfig.retryIntervalSecondList);
    }

    public final int hashCode() {
        // Boxes all seven fields. Equal configs share a hash because equals uses the same fields.
        return java.util.Objects.hash(this.isWaitLoadToShow, this.adsPerSession, this.timePerSession, this.timeInterval, this.isEnableRetry, this.maxRetryCount, this.retryIntervalSecondList);
    }

    public final String toString() {
        return "InterstitialAdTypeConfig(isWaitLoadToShow=" + this.isWaitLoadToShow + ", adsPerSession=" + this.adsPerSession + ", timePerSession=" + this.timePerSession + ", timeInterval=" + this.timeInterval + ", isEnableRetry=" + this.isEnableRetry + ", maxRetryCount=" + this.maxRetryCount + ", retryIntervalSecondList=" + this.retryIntervalSecondList + ')';
    }
}
