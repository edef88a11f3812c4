/*
 * Holds the one shared ResultBannerSize named "small_result". Its private constructor keeps it the
 * only instance.
 */
package app.ads.config;

public final class SmallResultBannerSize extends ResultBannerSize {
    public static final SmallResultBannerSize instance = new SmallResultBannerSize();
    public static final String sizeName = "small_result";

    private SmallResultBannerSize() {
        super(0);
    }
}
