/*
 * Converts splash-screen configuration between JSON and SplashScreenConfigModel with Moshi. Four
 * value adapters, one per Kotlin type, are created once and shared across the nine fields: Long
 * for the four timing and delay values, String for the two ad types, Boolean for the retry and
 * consent flags, and Int for the retry count. fromJson streams the object into nullable locals and
 * constructs the model only after endObject. toJson emits every key in a fixed order.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SplashScreenConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<SplashScreenConfigModel>() {
    /**
     * Indices 0 through 8 follow this order and are what the when in fromJson switches on, so
     * adding or reordering a key requires updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("max_time_to_wait_app_open_ad", "time_skip_app_open_ad_when_not_available", "ad_type_first_open", "ad_type", "min_time_wait_progress_before_show_ad", "is_enable_retry", "max_retry_count", "retry_fixed_delay", "is_load_before_eu_consent")
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "maxTimeToWaitAppOpenAd")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adTypeFirstOpen")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnableRetry")
    /**
     * Reads through JsonReader's integer parsing, so a max_retry_count of 3.5, or one past
     * Int.MAX_VALUE, throws JsonDataException rather than being truncated.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRetryCount")

    override fun fromJson(reader: JsonReader): SplashScreenConfigModel {
        // Every local starts null, so a key missing from the JSON leaves that model property null;
        // a duplicate key overwrites the earlier value, and the last one wins.
        var maxTimeToWaitAppOpenAd: Long? = null
        var timeSkipAppOpenAdWhenNotAvailable: Long? = null
        var adTypeFirstOpen: String? = null
        var adType: String? = null
        var minTimeWaitProgressBeforeShowAd: Long? = null

        var isEnableRetry: Boolean? = null
        var maxRetryCount: Int? = null
        var retryFixedDelay: Long? = null

        var isLoadBeforeEuConsent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A value of the wrong JSON type, such as a string under max_time_to_wait_app_open_ad,
            // makes the chosen adapter throw and aborts the whole parse.
            when (reader.selectName(options)) {
                0 -> maxTimeToWaitAppOpenAd = longAdapter.fromJson(reader)
                1 -> timeSkipAppOpenAdWhenNotAvailable = longAdapter.fromJson(reader)
                2 -> adTypeFirstOpen = stringAdapter.fromJson(reader)
                3 -> adType = stringAdapter.fromJson(reader)
                4 -> minTimeWaitProgressBeforeShowAd = longAdapter.fromJson(reader)
                5 -> isEnableRetry = booleanAdapter.fromJson(reader)
                6 -> maxRetryCount = integerAdapter.fromJson(reader)
                7 -> retryFixedDelay = longAdapter.fromJson(reader)
                8 -> isLoadBeforeEuConsent = booleanAdapter.fromJson(reader)
                // Unknown keys are skipped
                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unconsumed
                    // when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SplashScreenConfigModel(
            maxTimeToWaitAppOpenAd = maxTimeToWaitAppOpenAd,
            timeSkipAppOpenAdWhenNotAvailable = timeSkipAppOpenAdWhenNotAvailable,
            adTypeFirstOpen = adTypeFirstOpen,
            adType = adType,
            minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd,
            isEnableRetry = isEnableRetry,
            maxRetryCount = maxRetryCount,
            retryFixedDelay = retryFixedDelay,
            isLoadBeforeEuConsent = isLoadBeforeEuConsent,
        )
    }
    override fun toJson(writer: JsonWriter, value: SplashScreenConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named; whether they appear as null or are dropped depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("max_time_to_wait_app_open_ad")
        longAdapter.toJson(writer, value.maxTimeToWaitAppOpenAd)
        writer.name("time_skip_app_open_ad_when_not_available")
        longAdapter.toJson(writer, value.timeSkipAppOpenAdWhenNotAvailable)
        writer.name("ad_type_first_open")
        stringAdapter.toJson(writer, value.adTypeFirstOpen)
        writer.name("ad_type")
        stringAdapter.toJson(writer, value.adType)
        writer.name("min_time_wait_progress_before_show_ad")
        longAdapter.toJson(writer, value.minTimeWaitProgressBeforeShowAd)

        writer.name("is_enable_retry")
        booleanAdapter.toJson(writer, value.isEnableRetry)
        writer.name("max_retry_count")
        integerAdapter.toJson(writer, value.maxRetryCount)
        writer.name("retry_fixed_delay")
        longAdapter.toJson(writer, value.retryFixedDelay)

        writer.name("is_load_before_eu_consent")
        booleanAdapter.toJson(writer, value.isLoadBeforeEuConsent)

        writer.endObject()
    }

    /**
     * The capacity 45 equals the length of the literal: 21 characters of prefix, 23 of the model
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(SplashScreenConfigModel)") }
}
