package app.ads.config;

/**
 * Placement of the "limited" ad type: the common AdState fields plus the time, in milliseconds,
 * that a load may take (the remote "limit_show", 10000 when absent).
 */
public final class LimitedAdPlace extends AdState {
    public final int timeoutMillis;
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public LimitedAdPlace(int timeoutMillis, AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        this.timeoutMillis = timeoutMillis;
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public AdSizeType getAdType() {
        return this.adType;
    }

    @Override
    public AdAnchor getPlaceName() {
        return this.placeName;
    }

    @Override
    public boolean isAutoLoadAfterDismiss() {
        return this.isAutoLoadAfterDismiss;
    }

    @Override
    public boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public boolean isIgnoreInterval() {
        return this.isIgnoreInterval;
    }
}
