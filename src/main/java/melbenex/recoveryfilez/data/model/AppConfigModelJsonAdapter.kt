/*
 * Reads and writes AppConfigModel as a JSON object with Moshi, matching keys by their position in
 * a fixed list of names. fromJson walks the object once and keeps each recognised value in a local
 * that starts as null. It skips keys it does not know and builds the model only after the object
 * is closed. toJson writes the same eight keys back in the same order. The three value adapters
 * are built once from the Moshi instance in the constructor and shared by every call.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigModel>() {
    /**
     * selectName returns the position of the matched key, so the order of these names is tied to
     * the branch numbers in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_show_gift_box",
        "show_banner_result_create_from",
        "link_privacy_policy",
        "is_use_camerax_scanner",
        "is_display_batch_scanning_feature",
        "is_enable_filter_barcode",
        "is_enable_default_zoom",
        "is_enable_default_rear_camera",
    )

    /**
     * One boxed-Boolean adapter serves all six boolean keys; the boxed type lets a JSON null come
     * back as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isShowGiftBox"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "showBannerResultCreateFrom"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "linkPrivacyPolicy"
    )

    override fun fromJson(reader: JsonReader): AppConfigModel {
        reader.beginObject()
        var isShowGiftBox: Boolean? = null
        var showBannerResultCreateFrom: Int? = null
        var linkPrivacyPolicy: String? = null
        var isUseCameraX: Boolean? = null
        var isEnableBatchScanning: Boolean? = null
        var isEnableFilterQuickActions: Boolean? = null
        var isEnableDefaultZoom: Boolean? = null
        var isEnableDefaultRearCamera: Boolean? = null

        // Keys may arrive in any order, a repeated key overwrites the earlier value, and a missing
        // key leaves its local null; for example {"is_show_gift_box":true,"x":1} sets only
        // isShowGiftBox to true and skips x.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isShowGiftBox = booleanAdapter.fromJson(reader)
                1 -> showBannerResultCreateFrom = intAdapter.fromJson(reader)
                2 -> linkPrivacyPolicy = stringAdapter.fromJson(reader)
                3 -> isUseCameraX = booleanAdapter.fromJson(reader)
                4 -> isEnableBatchScanning = booleanAdapter.fromJson(reader)
                5 -> isEnableFilterQuickActions = booleanAdapter.fromJson(reader)
                6 -> isEnableDefaultZoom = booleanAdapter.fromJson(reader)
                7 -> isEnableDefaultRearCamera = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AppConfigModel(
            isShowGiftBox = isShowGiftBox,
            showBannerResultCreateFrom = showBannerResultCreateFrom,
            linkPrivacyPolicy = linkPrivacyPolicy,
            isUseCameraxScanner = isUseCameraX,
            isDisplayBatchScanningFeature = isEnableBatchScanning,
            isEnableFilterBarcode = isEnableFilterQuickActions,
            isEnableDefaultZoom = isEnableDefaultZoom,
            isEnableDefaultRearCamera = isEnableDefaultRearCamera,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, one for each model property, so the
        // output reads straight back through fromJson.
        writer.beginObject()
        writer.name("is_show_gift_box")
        booleanAdapter.toJson(writer, value.isShowGiftBox)
        writer.name("show_banner_result_create_from")
        intAdapter.toJson(writer, value.showBannerResultCreateFrom)
        writer.name("link_privacy_policy")
        stringAdapter.toJson(writer, value.linkPrivacyPolicy)
        writer.name("is_use_camerax_scanner")
        booleanAdapter.toJson(writer, value.isUseCameraxScanner)
        writer.name("is_display_batch_scanning_feature")
        booleanAdapter.toJson(writer, value.isDisplayBatchScanningFeature)
        writer.name("is_enable_filter_barcode")
        booleanAdapter.toJson(writer, value.isEnableFilterBarcode)
        writer.name("is_enable_default_zoom")
        booleanAdapter.toJson(writer, value.isEnableDefaultZoom)
        writer.name("is_enable_default_rear_camera")
        booleanAdapter.toJson(writer, value.isEnableDefaultRearCamera)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigModel)"
}
