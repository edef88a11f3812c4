/*
 * Holds the one shared BannerSize named "anchored". Its private constructor means no other
 * instance can be made.
 */
package app.ads.config;

public final class AnchoredBannerSize extends BannerSize {
    public static final AnchoredBannerSize instance = new AnchoredBannerSize();
    public static final String sizeName = "anchored";

    private AnchoredBannerSize() {
        super(0);
    }
}
