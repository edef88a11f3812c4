/*
 * Abstract base for result banner singletons. Subclasses must use the int constructor, which
 * ignores its argument.
 */
package app.ads.config;

public abstract class ResultBannerSize {
    public static final ResultBannerSizeCompanion companion = new ResultBannerSizeCompanion(0);

    private ResultBannerSize() {
    }

    public ResultBannerSize(int i) {
        this();
    }
}
