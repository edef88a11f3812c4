/*
 * Immutable rewarded-ad settings: whether to wait for loading before showing, plus a retry enable
 * flag, a maximum retry count and a list of retry delays. Only the list is null-checked, and
 * counts are not range-checked.
 */
package app.ads.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdTypeConfig {
    public final boolean isWaitLoadToShow;
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    /**
     * Holds the caller's list object itself, so later changes to that list change the results of
     * equals and hashCode.
     */
    public final List retryIntervalSecondList;

    public RewardedAdTypeConfig(boolean isWaitLoadToShow, boolean isEnableRetry, int maxRetryCount, List retryIntervalSecondList) {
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
        if (!(other instanceof RewardedAdTypeConfig)) {
            return false;
        }
        RewardedAdTypeConfig rewardedAdTypeConfig = (RewardedAdTypeConfig) other;
        // The list comparison depends on order, per the List contract. Every other field compares
        // by value.
        return this.isWaitLoadToShow == rewardedAdTypeConfig.isWaitLoadToShow && this.isEnableRetry == rewardedAdTypeConfig.isEnableRetry && this.maxRetryCount == rewardedAdTypeConfig.maxRetryCount && Intrinsics.areEqual(this.retryIntervalSecondList, rewardedAdTypeConfig.retryIntervalSecondList);
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.isWaitLoadToShow, this.isEnableRetry, this.maxRetryCount, this.retryIntervalSecondList);
    }

    public final String toString() {
        // Prints e.g. RewardedAdTypeConfig(isWaitLoadToShow=true, isEnableRetry=true,
        // maxRetryCount=3, retryIntervalSecondList=[5, 10]).
        return "RewardedAdTypeConfig(isWaitLoadToShow=" + this.isWaitLoadToShow + ", isEnableRetry=" + this.isEnableRetry + ", maxRetryCount=" + this.maxRetryCount + ", retryIntervalSecondList=" + this.retryIntervalSecondList + ')';
    }
}
