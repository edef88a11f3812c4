package app.ads.config;

import java.util.List;

/**
 * Remote settings of app-open ads: the delay before one is shown, the least time between two,
 * and the load retry rule.
 */
public final class AppOpenAdConfig {
    public final long timeMillisDelayBeforeShow;
    public final long timeInterval;
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    public final List retryIntervalSecondList;

    public AppOpenAdConfig(long timeMillisDelayBeforeShow, long timeInterval, boolean isEnableRetry, int maxRetryCount, List retryIntervalSecondList) {
        this.timeMillisDelayBeforeShow = timeMillisDelayBeforeShow;
        this.timeInterval = timeInterval;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    @Override
    public String toString() {
        return "AppOpenAdConfig(timeMillisDelayBeforeShow=" + timeMillisDelayBeforeShow + ", timeInterval=" + timeInterval + ", isEnableRetry=" + isEnableRetry + ", maxRetryCount=" + maxRetryCount + ", retryIntervalSecondList=" + retryIntervalSecondList + ")";
    }
}
