package app.ads.config;

/**
 * Native ad placement. Beside the fields of every AdState placement it carries the template size
 * and the template's colours ("#RRGGBB" strings, null keeps the template's own) and whether the
 * template may go full-screen immersive for portrait media.
 */
public final class NativeAdConfig extends AdState {
    public final ResultBannerSize templateSize;
    public final String backgroundCta;
    public final String borderColor;
    public final String backgroundColor;
    public final String primaryTextColor;
    public final String bodyTextColor;
    public final Boolean isEnableFullScreenImmersive;
    public final AdAnchor placeName;
    public final String adId;
    public final boolean isEnable;
    public final AdSizeType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isIgnoreInterval;

    public NativeAdConfig(ResultBannerSize templateSize, String backgroundCta, String borderColor, String backgroundColor, String primaryTextColor, String bodyTextColor, Boolean isEnableFullScreenImmersive, AdAnchor placeName, String adId, boolean isEnable, AdSizeType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        this.templateSize = templateSize;
        this.backgroundCta = backgroundCta;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.bodyTextColor = bodyTextColor;
        this.isEnableFullScreenImmersive = isEnableFullScreenImmersive;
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

    @Override
    public String toString() {
        return "NativeAdConfig(templateSize=" + templateSize + ", placeName=" + placeName + ", adId=" + adId + ", isEnable=" + isEnable + ", adType=" + adType + ")";
    }
}
