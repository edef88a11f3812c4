package app.ads.config;

/**
 * The app switches of the remote "app_config" (RemoteConfigRepository.fetchAppConfig). The four
 * fields that screens read carry the names they read them by; the JSON key is beside each.
 */
public final class AppConfig {
    /** is_show_gift_box */
    public final boolean isPremiumEnabled;
    public final int showBannerResultCreateFrom;
    /** link_privacy_policy */
    public final String url;
    public final boolean isUseCameraxScanner;
    public final boolean isDisplayBatchScanningFeature;
    /** is_enable_filter_barcode */
    public final boolean unknownBarcodeEnabled;
    /** is_enable_default_zoom */
    public final boolean isBeepEnabled;
    public final boolean isEnableDefaultRearCamera;

    public AppConfig(boolean isShowGiftBox, int showBannerResultCreateFrom, String linkPrivacyPolicy,
                     boolean isUseCameraxScanner, boolean isDisplayBatchScanningFeature,
                     boolean isEnableFilterBarcode, boolean isEnableDefaultZoom,
                     boolean isEnableDefaultRearCamera) {
        this.isPremiumEnabled = isShowGiftBox;
        this.showBannerResultCreateFrom = showBannerResultCreateFrom;
        this.url = linkPrivacyPolicy;
        this.isUseCameraxScanner = isUseCameraxScanner;
        this.isDisplayBatchScanningFeature = isDisplayBatchScanningFeature;
        this.unknownBarcodeEnabled = isEnableFilterBarcode;
        this.isBeepEnabled = isEnableDefaultZoom;
        this.isEnableDefaultRearCamera = isEnableDefaultRearCamera;
    }
}
