package app.ads.config;

/**
 * The app switches of the remote "app_config" (RemoteConfigRepository.fetchAppConfig). The three
 * fields that screens read by another name carry that name; the JSON key is beside each.
 */
public final class AppConfig {
    public final boolean isShowGiftBox;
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
        this.isShowGiftBox = isShowGiftBox;
        this.showBannerResultCreateFrom = showBannerResultCreateFrom;
        this.url = linkPrivacyPolicy;
        this.isUseCameraxScanner = isUseCameraxScanner;
        this.isDisplayBatchScanningFeature = isDisplayBatchScanningFeature;
        this.unknownBarcodeEnabled = isEnableFilterBarcode;
        this.isBeepEnabled = isEnableDefaultZoom;
        this.isEnableDefaultRearCamera = isEnableDefaultRearCamera;
    }
}
