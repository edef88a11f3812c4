/*
 * Immutable splash-screen ad settings: limits on waiting for the app-open ad, one ad size type for
 * the first open and one for later opens, a minimum progress wait, fixed-delay retry settings, and
 * whether to load before EU consent. Both size types are null-checked. Time and count fields are
 * stored without range checks, and the code gives them no unit. Equality and hashing use all nine
 * fields.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenConfig {
    public final long maxTimeToWaitAppOpenAd;
    public final long timeSkipAppOpenAdWhenNotAvailable;
    public final AdSizeType adTypeFirstOpen;
    public final AdSizeType adType;
    public final long minTimeWaitProgressBeforeShowAd;
    public final boolean isEnableRetry;
    public final int maxRetryCount;
    /**
     * A single delay value, unlike the delay lists used by the other retry settings.
     */
    public final long retryFixedDelay;
    public final boolean isLoadBeforeEuConsent;

    public SplashScreenConfig(long maxTimeToWaitAppOpenAd, long timeSkipAppOpenAdWhenNotAvailable, AdSizeType adTypeFirstOpen, AdSizeType adType, long minTimeWaitProgressBeforeShowAd, boolean isEnableRetry, int maxRetryCount, long retryFixedDelay, boolean isLoadBeforeEuConsent) {
        // Both checks run before any field is assigned. A null in either size type argument
        // throws, and no instance is built.
        Intrinsics.checkNotNullParameter(adTypeFirstOpen, "adTypeFirstOpen");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.maxTimeToWaitAppOpenAd = maxTimeToWaitAppOpenAd;
        this.timeSkipAppOpenAdWhenNotAvailable = timeSkipAppOpenAdWhenNotAvailable;
        this.adTypeFirstOpen = adTypeFirstOpen;
        this.adType = adType;
        this.minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryFixedDelay = retryFixedDelay;
        this.isLoadBeforeEuConsent = isLoadBeforeEuConsent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashScreenConfig)) {
            return false;
        }
        SplashScreenConfig splashScreenConfig = (SplashScreenConfig) other;
        // The two size types are compared separately with null-safe areEqual. Swapping
        // adTypeFirstOpen and adType therefore makes two configs unequal.
        return this.maxTimeToWaitAppOpenAd == splashScreenConfig.maxTimeToWaitAppOpenAd && this.timeSkipAppOpenAdWhenNotAvailable == splashScreenConfig.timeSkipAppOpenAdWhenNotAvailable && Intrinsics.areEqual(this.adTypeFirstOpen, splashScreenConfig.adTypeFirstOpen) && Intrinsics.areEqual(this.adType, splashScreenConfig.adType) && this.minTimeWaitProgressBeforeShowAd == splashScreenConfig.minTimeWaitProgressBeforeShowAd && this.isEnableRetry == splashScreenConfig.isEnableRetry && this.maxRetryCount == splashScreenConfig.maxRetryCount && this.retryFixedDelay == splashScreenConfig.retryFixedDelay && this.isLoadBeforeEuConsent == splashScreenConfig.isLoadBeforeEuConsent;
    }

    public final int hashCode() {
        // Boxes all nine fields. Each long hashes through Long.hashCode; for example 5000 hashes
        // to 5000 because its upper 32 bits are zero.
        return java.util.Objects.hash(this.maxTimeToWaitAppOpenAd, this.timeSkipAppOpenAdWhenNotAvailable, this.adTypeFirstOpen, this.adType, this.minTimeWaitProgressBeforeShowAd, this.isEnableRetry, this.maxRetryCount, this.retryFixedDelay, this.isLoadBeforeEuConsent);
    }

    public final String toString() {
        // Produces e.g. SplashScreenConfig(maxTimeToWaitAppOpenAd=5000,
        // timeSkipAppOpenAdWhenNotAvailable=..., ..., isLoadBeforeEuConsent=false).
        StringBuilder sb = new StringBuilder("SplashScreenConfig(maxTimeToWaitAppOpenAd=");
        sb.append(this.maxTimeToWaitAppOpenAd);
        sb.append(", timeSkipAppOpenAdWhenNotAvailable=");
        sb.append(this.timeSkipAppOpenAdWhenNotAvailable);
        sb.append(", adTypeFirstOpen=");
        sb.append(this.adTypeFirstOpen);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", minTimeWaitProgressBeforeShowAd=");
        sb.append(this.minTimeWaitProgressBeforeShowAd);
        sb.append(", isEnableRetry=");
        sb.append(this.isEnableRetry);
        sb.append(", maxRetryCount=");
        sb.append(this.maxRetryCount);
        sb.append(", retryFixedDelay=");
        sb.append(this.retryFixedDelay);
        sb.append(", isLoadBeforeEuConsent=");
        return sb.append(this.isLoadBeforeEuConsent).append(")").toString();
    }
}
