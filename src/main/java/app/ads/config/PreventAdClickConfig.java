/*
 * Immutable click-limit settings: a maximum number of ad clicks per session, the session time, and
 * how long ads stay disabled once the maximum is reached. Values are stored without checks and
 * compared field by field.
 */
package app.ads.config;

public final class PreventAdClickConfig {
    public final int maxAdClickPerSession;
    public final long timePerSession;
    public final long timeDisableAdsWhenReachedMaxAdClick;

    public PreventAdClickConfig(int maxAdClickPerSession, long timePerSession, long timeDisableAdsWhenReachedMaxAdClick) {
        this.maxAdClickPerSession = maxAdClickPerSession;
        this.timePerSession = timePerSession;
        this.timeDisableAdsWhenReachedMaxAdClick = timeDisableAdsWhenReachedMaxAdClick;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreventAdClickConfig)) {
            return false;
        }
        PreventAdClickConfig preventAdClickConfig = (PreventAdClickConfig) other;
        return this.maxAdClickPerSession == preventAdClickConfig.maxAdClickPerSession && this.timePerSession == preventAdClickConfig.timePerSession && this.timeDisableAdsWhenReachedMaxAdClick == preventAdClickConfig.timeDisableAdsWhenReachedMaxAdClick;
    }

    public final int hashCode() {
        // Example: values (3, 60, 0) hash as ((1*31+3)*31+60)*31+0 = 34534. This holds because
        // Long.hashCode of a small non-negative long equals the value itself.
        return java.util.Objects.hash(this.maxAdClickPerSession, this.timePerSession, this.timeDisableAdsWhenReachedMaxAdClick);
    }

    public final String toString() {
        // Prints e.g. PreventAdClickConfig(maxAdClickPerSession=3, timePerSession=60,
        // timeDisableAdsWhenReachedMaxAdClick=0).
        return "PreventAdClickConfig(maxAdClickPerSession=" + this.maxAdClickPerSession + ", timePerSession=" + this.timePerSession + ", timeDisableAdsWhenReachedMaxAdClick=" + this.timeDisableAdsWhenReachedMaxAdClick + ')';
    }
}
