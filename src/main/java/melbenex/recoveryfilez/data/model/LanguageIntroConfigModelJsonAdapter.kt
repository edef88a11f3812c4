/*
 * Converts LanguageIntroConfigModel to and from JSON by hand with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table, sends the value through one of two
 * shared boxed adapters, and builds the model once the object closes. Writing emits all ten keys
 * in a fixed order. The table order and the index branches in fromJson must stay in step.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageIntroConfigModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageIntroConfigModel>() {
    /**
     * The order here sets the numbers that selectName returns, so it must match the when branches
     * in fromJson; for example "intro_hide_ad_2" is position 6 and lands in introHideAd2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_show_language_splash", "is_show_text_done_change_language",
            "is_show_intro_splash", "is_show_skip_button_in_introduction", "intro_full_screen_ad_position",
            "intro_hide_ad_1", "intro_hide_ad_2", "intro_hide_ad_3", "intro_action_show_type",
            "is_intro_action_on_top_ads"
        )

    /**
     * One boxed-Boolean adapter serves all eight boolean keys for both reading and writing, and
     * the boxed type lets a value be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isShowLanguageSplash"
        )

    /**
     * Shared by both integer keys, intro_full_screen_ad_position and intro_action_show_type.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "introFullScreenAdPosition"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LanguageIntroConfigModel)"

    /**
     * beginObject fails unless the next token is an object. Each local starts as null, so a key
     * missing from the input gives a null property, and a key repeated in the input keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): LanguageIntroConfigModel {
        reader.beginObject()
        var isShowLanguageSplash: Boolean? = null
        var isShowTextDoneChangeLanguage: Boolean? = null
        var isShowIntroSplash: Boolean? = null
        var isShowSkipButtonInIntroduction: Boolean? = null
        var introFullScreenAdPosition: Int? = null
        var introHideAd1: Boolean? = null
        var introHideAd2: Boolean? = null
        var introHideAd3: Boolean? = null
        var introActionShowType: Int? = null
        var isIntroActionOnTopAds: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, and in that
            // case the name is not consumed.
            when (reader.selectName(options)) {
                0 -> isShowLanguageSplash = booleanAdapter.fromJson(reader)
                1 -> isShowTextDoneChangeLanguage = booleanAdapter.fromJson(reader)
                2 -> isShowIntroSplash = booleanAdapter.fromJson(reader)
                3 -> isShowSkipButtonInIntroduction = booleanAdapter.fromJson(reader)
                4 -> introFullScreenAdPosition= integerAdapter.fromJson(reader)
                5 -> introHideAd1= booleanAdapter.fromJson(reader)
                6 -> introHideAd2= booleanAdapter.fromJson(reader)
                7 -> introHideAd3= booleanAdapter.fromJson(reader)
                8 -> introActionShowType= integerAdapter.fromJson(reader)
                9 -> isIntroActionOnTopAds= booleanAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and its value lets any extra key pass without
                    // breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The model is built only after endObject, so the reader is left just past the closing
        // brace for any caller that reads further.
        reader.endObject()
        return LanguageIntroConfigModel(
            isShowLanguageSplash,isShowTextDoneChangeLanguage,isShowIntroSplash,
            isShowSkipButtonInIntroduction,introFullScreenAdPosition,
            introHideAd1,introHideAd2,introHideAd3,introActionShowType,isIntroActionOnTopAds
        )

    }

    /**
     * Writes the keys in the same order as options; whether null properties appear as JSON null or
     * are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LanguageIntroConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show_language_splash")
        booleanAdapter.toJson(writer, value_.isShowLanguageSplash)
        writer.name("is_show_text_done_change_language")
        booleanAdapter.toJson(writer, value_.isShowTextDoneChangeLanguage)
        writer.name("is_show_intro_splash")
        booleanAdapter.toJson(writer, value_.isShowIntroSplash)
        writer.name("is_show_skip_button_in_introduction")
        booleanAdapter.toJson(writer, value_.isShowSkipButtonInIntroduction)
        writer.name("intro_full_screen_ad_position")
        integerAdapter.toJson(writer, value_.introFullScreenAdPosition)
        writer.name("intro_hide_ad_1")
        booleanAdapter.toJson(writer, value_.introHideAd1)
        writer.name("intro_hide_ad_2")
        booleanAdapter.toJson(writer, value_.introHideAd2)
        writer.name("intro_hide_ad_3")
        booleanAdapter.toJson(writer, value_.introHideAd3)

        writer.name("intro_action_show_type")
        integerAdapter.toJson(writer, value_.introActionShowType)

        writer.name("is_intro_action_on_top_ads")
        booleanAdapter.toJson(writer, value_.isIntroActionOnTopAds)

        writer.endObject()
    }
}
