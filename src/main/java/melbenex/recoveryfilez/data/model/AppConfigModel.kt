/*
 * Holds app-wide settings read from JSON config: a privacy policy link, a gift box switch, scanner
 * and camera switches, and a number for the result banner. Each property binds to the key in its
 * @Json annotation.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, so a key that is absent gives null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class AppConfigModel(
    @Json(name = "is_show_gift_box")
    val isShowGiftBox: Boolean?,
    @Json(name = "show_banner_result_create_from")
    val showBannerResultCreateFrom: Int?,
    @Json(name = "link_privacy_policy")
    val linkPrivacyPolicy: String?,
    @Json(name = "is_use_camerax_scanner")
    val isUseCameraxScanner: Boolean?,
    @Json(name = "is_display_batch_scanning_feature")
    val isDisplayBatchScanningFeature: Boolean?,
    @Json(name = "is_enable_filter_barcode")
    val isEnableFilterBarcode: Boolean?,
    @Json(name = "is_enable_default_zoom")
    val isEnableDefaultZoom: Boolean?,
    @Json(name = "is_enable_default_rear_camera")
    val isEnableDefaultRearCamera: Boolean?
)
