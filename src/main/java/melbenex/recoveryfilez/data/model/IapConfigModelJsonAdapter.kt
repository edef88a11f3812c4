/*
 * Reads and writes IapConfigModel as a JSON object with Moshi, mapping five snake_case keys by
 * their position in options. fromJson fills nullable locals as keys arrive in any order and skips
 * keys it does not know. It builds the model only once the object closes. toJson writes every key
 * back in the options order.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IapConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<IapConfigModel>() {
    /**
     * The index of each name is the branch number that fromJson matches, so reordering this list
     * without the branches mixes up fields; for example, index 4 is time_wait_to_show_close, which
     * is read as a Long.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_show_upgrade_premium",
        "is_show_upgrade_premium_only_once_first_time_open_app",
        "upgrade_premium_disable_by_country",
        "is_show_days_count_free_trial",
        "time_wait_to_show_close"
    )

    /**
     * Shared by the three boolean keys; the boxed type lets a JSON null read back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowUpgradePremium")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "upgradePremiumDisableByCountry")
    /**
     * Long rather than Int, so values beyond the Int range, such as 3000000000, still parse.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timeWaitToShowClose")

    override fun fromJson(reader: JsonReader): IapConfigModel {
        reader.beginObject()
        var isShowUpgradePremium: Boolean? = null
        // The local has a shorter name; at construction it fills
        // isShowUpgradePremiumOnlyOnceFirstTimeOpenApp.
        var isShowUpgradePremiumOnlyOnce: Boolean? = null
        var upgradePremiumDisableByCountry: String? = null
        var isShowDaysCountFreeTrial: Boolean? = null
        var timeWaitToShowClose: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isShowUpgradePremium = booleanAdapter.fromJson(reader)
                1 -> isShowUpgradePremiumOnlyOnce = booleanAdapter.fromJson(reader)
                2 -> upgradePremiumDisableByCountry = stringAdapter.fromJson(reader)
                3 -> isShowDaysCountFreeTrial = booleanAdapter.fromJson(reader)
                4 -> timeWaitToShowClose = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return IapConfigModel(
            isShowUpgradePremium = isShowUpgradePremium,
            isShowUpgradePremiumOnlyOnceFirstTimeOpenApp = isShowUpgradePremiumOnlyOnce,
            upgradePremiumDisableByCountry = upgradePremiumDisableByCountry,
            isShowDaysCountFreeTrial = isShowDaysCountFreeTrial,
            timeWaitToShowClose = timeWaitToShowClose
        )
    }

    /**
     * Throws on a null model; nullable use needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: IapConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_show_upgrade_premium")
        booleanAdapter.toJson(writer, value.isShowUpgradePremium)
        writer.name("is_show_upgrade_premium_only_once_first_time_open_app")
        booleanAdapter.toJson(writer, value.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp)
        writer.name("upgrade_premium_disable_by_country")
        stringAdapter.toJson(writer, value.upgradePremiumDisableByCountry)
        writer.name("is_show_days_count_free_trial")
        booleanAdapter.toJson(writer, value.isShowDaysCountFreeTrial)
        writer.name("time_wait_to_show_close")
        longAdapter.toJson(writer, value.timeWaitToShowClose)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IapConfigModel)"
}
