/*
 * Reads and writes PreventAdClickConfigModel as a JSON object with Moshi's streaming API, matching
 * keys through a name table and decoding through one Int adapter and one Long adapter. A key
 * missing from the input leaves its property null, and unknown keys are skipped.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreventAdClickConfigModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreventAdClickConfigModel>() {
    /**
     * Positions 0 to 2 must match the when branches in fromJson; "time_per_session" is index 1 and
     * is read as a Long.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "max_ad_click_per_session", "time_per_session",
            "time_disable_ads_when_reached_max_ad_click"
        )


    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "maxAdClickPerSession"
        )


    /**
     * Both duration keys share this Long adapter, so values beyond the Int range still parse.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "timePerSession"
        )


    override fun toString(): String = "GeneratedJsonAdapter(PreventAdClickConfigModel)"

    override fun fromJson(reader: JsonReader): PreventAdClickConfigModel {
        reader.beginObject()
        var maxAdClickPerSession: Int? = null
        var timePerSession: Long? = null
        var timeDisableAdsWhenReachedMaxAdClick: Long? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options and its name is still pending, which
            // is why skipName comes before skipValue.
            when (reader.selectName(options)) {
                0 -> maxAdClickPerSession= integerAdapter.fromJson(reader)
                1 -> timePerSession= longAdapter.fromJson(reader)
                2 -> timeDisableAdsWhenReachedMaxAdClick= longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreventAdClickConfigModel(
            maxAdClickPerSession,timePerSession,
            timeDisableAdsWhenReachedMaxAdClick
        )

    }

    /**
     * Emits the three keys in table order, and throws on a null model rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PreventAdClickConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_ad_click_per_session")
        integerAdapter.toJson(writer, value_.maxAdClickPerSession)
        writer.name("time_per_session")
        longAdapter.toJson(writer, value_.timePerSession)
        writer.name("time_disable_ads_when_reached_max_ad_click")
        longAdapter.toJson(writer, value_.timeDisableAdsWhenReachedMaxAdClick)
        writer.endObject()
    }
}
