/*
 * Holds the one shared BannerSize named "inline". Its private constructor prevents further
 * instances.
 */
package app.ads.config;

public final class InlineBannerSize extends BannerSize {
    public static final InlineBannerSize instance = new InlineBannerSize();
    public static final String sizeName = "inline";

    private InlineBannerSize() {
        super(0);
    }
}
