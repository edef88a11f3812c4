/*
 * Converts consent-request configuration between JSON and RequestConsentConfigModel using Moshi's
 * streaming reader and writer. The key table and the two value adapters are built once per adapter
 * instance and shared by both directions. fromJson collects the three keys into locals and builds
 * the model only at the end, while toJson writes them back in a fixed order.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RequestConsentConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<RequestConsentConfigModel>() {
    /**
     * Positions here must match the when branches in fromJson: index 0 is is_enable, 1 is
     * debug_is_eea and 2 is the hashed-id list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enable", "debug_is_eea", "debug_list_test_device_hashed_id")
    /**
     * Shared by both boolean keys, so a JSON null under either one yields a Kotlin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnable")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "debugListTestDeviceHashedId")

    override fun fromJson(reader: JsonReader): RequestConsentConfigModel {
        // Keys absent from the JSON stay null, and a key repeated in the object keeps its last
        // value.
        var isEnable: Boolean? = null
        var debugIsEEA: Boolean? = null
        var debugListTestDeviceHashedId: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEnable = booleanAdapter.fromJson(reader)
                1 -> debugIsEEA = booleanAdapter.fromJson(reader)
                2 -> debugListTestDeviceHashedId = listOfStringAdapter.fromJson(reader)
                // Unknown keys are skipped
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestConsentConfigModel(
            isEnable = isEnable,
            debugIsEEA = debugIsEEA,
            debugListTestDeviceHashedId = debugListTestDeviceHashedId,
        )
    }
    override fun toJson(writer: JsonWriter, value: RequestConsentConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enable")
        booleanAdapter.toJson(writer, value.isEnable)
        writer.name("debug_is_eea")
        booleanAdapter.toJson(writer, value.debugIsEEA)
        writer.name("debug_list_test_device_hashed_id")
        listOfStringAdapter.toJson(writer, value.debugListTestDeviceHashedId)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(RequestConsentConfigModel)") }
}
