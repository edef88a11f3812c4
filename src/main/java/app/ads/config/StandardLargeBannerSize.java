/*
 * Holds the one shared BannerSize named "standard_large". With its private constructor, no other
 * instance can exist.
 */
package app.ads.config;

public final class StandardLargeBannerSize extends BannerSize {
    public static final StandardLargeBannerSize instance = new StandardLargeBannerSize();
    public static final String sizeName = "standard_large";

    private StandardLargeBannerSize() {
        super(0);
    }
}
