/*
 * Holds the one shared BannerSize named "standard_medium". With its private constructor, no other
 * instance can exist.
 */
package app.ads.config;

public final class StandardMediumBannerSize extends BannerSize {
    public static final StandardMediumBannerSize instance = new StandardMediumBannerSize();
    public static final String sizeName = "standard_medium";

    private StandardMediumBannerSize() {
        super(0);
    }
}
