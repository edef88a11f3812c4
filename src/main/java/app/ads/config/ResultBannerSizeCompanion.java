package app.ads.config;

public final class ResultBannerSizeCompanion {
    private ResultBannerSizeCompanion() {
    }

    /**
     * The int argument is unused. It only forwards to the private constructor.
     */
    public ResultBannerSizeCompanion(int i) {
        this();
    }
}
