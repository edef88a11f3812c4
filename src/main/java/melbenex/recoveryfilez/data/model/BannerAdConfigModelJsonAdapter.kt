/*
 * Reads and writes BannerAdConfigModel as a JSON object with Moshi. fromJson collects three
 * optional values by key position and skips unknown keys. toJson writes the same three keys in the
 * same order. The Boolean, Int and List<Long> adapters are obtained from the Moshi instance once,
 * in the constructor.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerAdConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAdConfigModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_enable_retry",
        "max_retry_count",
        "retry_interval_second_list"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnableRetry")
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRetryCount")
    /**
     * Types.newParameterizedType builds the List<Long> type at runtime, because generic arguments
     * are erased and Moshi needs the Long argument to choose an element adapter.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "retryIntervalSecondList"
        )

    override fun fromJson(reader: JsonReader): BannerAdConfigModel {
        reader.beginObject()
        var isEnableRetry: Boolean? = null
        var maxRetryCount: Int? = null
        var retryIntervalSecondList: List<Long>? = null

        // Each local starts null, so a key absent from the object leaves that property null; an
        // unknown key is skipped first by name and then by value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEnableRetry = booleanAdapter.fromJson(reader)
                1 -> maxRetryCount = intAdapter.fromJson(reader)
                2 -> retryIntervalSecondList = nullableListOfLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject has to follow the loop so that the reader is left just past this object for
        // the caller.
        reader.endObject()
        return BannerAdConfigModel(
            isEnableRetry = isEnableRetry,
            maxRetryCount = maxRetryCount,
            retryIntervalSecondList = retryIntervalSecondList
        )
    }

    /**
     * A null model throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BannerAdConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_enable_retry")
        booleanAdapter.toJson(writer, value.isEnableRetry)
        writer.name("max_retry_count")
        intAdapter.toJson(writer, value.maxRetryCount)
        writer.name("retry_interval_second_list")
        nullableListOfLongAdapter.toJson(writer, value.retryIntervalSecondList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerAdConfigModel)"
}
