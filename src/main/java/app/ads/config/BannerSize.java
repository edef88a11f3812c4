/*
 * Abstract base of the banner size singletons. Subclasses must use the int constructor, which
 * ignores its argument.
 */
package app.ads.config;

public abstract class BannerSize {
    public static final BannerSizeCompanion companion = new BannerSizeCompanion(0);

    private BannerSize() {
    }

    public BannerSize(int i) {
        this();
    }
}
