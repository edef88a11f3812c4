package app.ads.config;

/**
 * The remote settings of one ad place: which anchor, which ad unit and type, and its flags. Each
 * ad type has its own subclass (BannerAdPlace, NativeAdConfig, InterstitialAdPlace, ...);
 * NoneAdPlace stands for a place that the remote config does not list.
 */
public abstract class AdState {
    /**
     * The int argument is ignored; subclasses pass 0.
     */
    public AdState(int i) {
    }

    public abstract String getAdId();

    public abstract AdSizeType getAdType();

    public abstract AdAnchor getPlaceName();

    public abstract boolean isAutoLoadAfterDismiss();

    public abstract boolean isEnable();

    public abstract boolean isIgnoreInterval();
}
