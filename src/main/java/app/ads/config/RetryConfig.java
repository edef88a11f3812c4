/*
 * Immutable retry settings: enable flag, maximum count and delay list. The constructor order
 * differs from the field order, and equality is Object identity because equals is not overridden.
 */
package app.ads.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RetryConfig {
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    public final List retryIntervalSecondList;

    public RetryConfig(int maxRetryCount, List retryIntervalSecondList, boolean isEnableRetry) {
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }
}
