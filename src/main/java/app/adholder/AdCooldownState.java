package app.adholder;

import app.ads.config.InterstitialAdTypeConfig;

/**
 * Every field is static, so instance carries no state of its own.
 */
public final class AdCooldownState {
    public static AdCooldownTimer cooldownTimer;
    public static long lastShowTime;
    public static final AdCooldownState instance = new AdCooldownState();
    public static int showCount;
    public static long lastLoadTime;

    private AdCooldownState() {
    }

    /**
     * True while interstitials wait: the session's show limit is reached (the count returns to 0
     * when the session timer ends), or fewer than timeInterval seconds have passed since the last
     * full-screen ad closed.
     */
    public static boolean isCooldownActive(InterstitialAdTypeConfig config) {
        return (config.adsPerSession > 0 && showCount >= config.adsPerSession)
                || System.currentTimeMillis() / 1000 - lastLoadTime < config.timeInterval;
    }
}
