/*
 * Stateless holder. Its public int constructor ignores the argument and calls the private one.
 */
package app.ads.config;

public final class BannerSizeCompanion {
    private BannerSizeCompanion() {
    }

    public BannerSizeCompanion(int i) {
        this();
    }
}
