/*
 * Converts AdPlaceModel to and from JSON by hand, matching each snake_case key to its property.
 * Three shared nullable delegate adapters, for String, Boolean and Int, read and write each value.
 * fromJson gathers values into local variables and then builds the model once. toJson writes every
 * key in a fixed order.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdPlaceModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdPlaceModel>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in the same order as the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "place_name", "ad_id", "ad_type", "is_enable", "is_auto_load_after_dismiss",
        "is_ignore_interval", "banner_size", "is_collapsible", "native_template_size",
        "background_cta", "border_color", "background_color", "primary_text_color", "body_text_color",
        "limit_show", "is_enable_fullscreen_immersive"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adPlace")
    /**
     * javaObjectType asks for the boxed Boolean, so the adapter type can hold the null that the
     * model allows.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnable")
    /**
     * Uses the boxed Integer for the same reason, so limit_show can be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limitShow")

    /**
     * Keys may come in any order. A key that appears more than once keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AdPlaceModel {
        var placeName: String? = null
        var adId: String? = null
        var adType: String? = null
        var isEnable: Boolean? = null
        var isAutoLoadAfterDismiss: Boolean? = null
        var isIgnoreInterval: Boolean? = null
        var bannerSize: String? = null
        var isCollapsible: Boolean? = null
        var nativeTemplateSize: String? = null
        var backgroundCta: String? = null
        var borderColor: String? = null
        var backgroundColor: String? = null
        var primaryTextColor: String? = null
        var bodyTextColor: String? = null
        var limitShow: Int? = null
        var isEnableFullscreenImmersive: Boolean? = null

        reader.beginObject()
        // Loops over each name/value pair in the object until the closing brace.
        while (reader.hasNext()) {
            // For example, {"ad_id":"x","foo":1} gives index 1 for ad_id, so adId becomes "x". The
            // name foo is not in options and gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so new fields in the
                    // config do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> placeName = stringAdapter.fromJson(reader)
                1 -> adId = stringAdapter.fromJson(reader)
                2 -> adType = stringAdapter.fromJson(reader)
                3 -> isEnable = booleanAdapter.fromJson(reader)
                4 -> isAutoLoadAfterDismiss = booleanAdapter.fromJson(reader)
                5 -> isIgnoreInterval = booleanAdapter.fromJson(reader)
                6 -> bannerSize = stringAdapter.fromJson(reader)
                7 -> isCollapsible = booleanAdapter.fromJson(reader)
                8 -> nativeTemplateSize = stringAdapter.fromJson(reader)
                9 -> backgroundCta = stringAdapter.fromJson(reader)
                10 -> borderColor = stringAdapter.fromJson(reader)
                11 -> backgroundColor = stringAdapter.fromJson(reader)
                12 -> primaryTextColor = stringAdapter.fromJson(reader)
                13 -> bodyTextColor = stringAdapter.fromJson(reader)
                // limit_show is the only Int field and uses the boxed Int adapter.
                14 -> limitShow = integerAdapter.fromJson(reader)
                15 -> isEnableFullscreenImmersive = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No field is checked as required, so any key that is missing stays null in the result.
        return AdPlaceModel(
            placeName, adId, adType, isEnable, isAutoLoadAfterDismiss,
            isIgnoreInterval, bannerSize, isCollapsible, nativeTemplateSize,
            backgroundCta, borderColor, backgroundColor, primaryTextColor,
            bodyTextColor, limitShow, isEnableFullscreenImmersive
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdPlaceModel?) {
        // A null model is rejected here, so a nullable top-level value needs nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes the keys in the same order as the options list, with each name followed by its
        // value from the matching delegate adapter.
        writer.name("place_name")
        stringAdapter.toJson(writer, value_.adPlace)
        writer.name("ad_id")
        stringAdapter.toJson(writer, value_.adId)
        writer.name("ad_type")
        stringAdapter.toJson(writer, value_.adType)
        writer.name("is_enable")
        booleanAdapter.toJson(writer, value_.isEnable)
        writer.name("is_auto_load_after_dismiss")
        booleanAdapter.toJson(writer, value_.isAutoLoadAfterDismiss)
        writer.name("is_ignore_interval")
        booleanAdapter.toJson(writer, value_.isIgnoreInterval)
        writer.name("banner_size")
        stringAdapter.toJson(writer, value_.bannerSize)
        writer.name("is_collapsible")
        booleanAdapter.toJson(writer, value_.isCollapsible)
        writer.name("native_template_size")
        stringAdapter.toJson(writer, value_.nativeTemplateSize)
        writer.name("background_cta")
        stringAdapter.toJson(writer, value_.backgroundCta)
        writer.name("border_color")
        stringAdapter.toJson(writer, value_.borderColor)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("primary_text_color")
        stringAdapter.toJson(writer, value_.primaryTextColor)
        writer.name("body_text_color")
        stringAdapter.toJson(writer, value_.bodyTextColor)
        writer.name("limit_show")
        integerAdapter.toJson(writer, value_.limitShow)
        writer.name("is_enable_fullscreen_immersive")
        booleanAdapter.toJson(writer, value_.isEnableFullScreenImmersive)
        writer.endObject()
    }

    /**
     * Names the model type, which helps tell adapters apart in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AdPlaceModel)"
    }
}
