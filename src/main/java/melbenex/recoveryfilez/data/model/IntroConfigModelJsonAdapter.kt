/*
 * Converts IntroConfigModel to and from a JSON object with Moshi, using the six snake_case keys
 * held in options. fromJson reads the object one key at a time, matches each name against options
 * and reads its value with one of two shared nullable adapters, for Boolean or Int. toJson writes
 * the same six names in the same order. Both adapters are built once from the Moshi instance when
 * this class is constructed.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [IntroConfigModel]
 */
class IntroConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<IntroConfigModel>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_show_skip_button_in_introduction", "intro_full_screen_ad_position", "intro_hide_ad_1",
      "intro_hide_ad_2", "intro_hide_ad_3", "intro_action_show_type")

  /**
   * One adapter serves the skip-button flag and all three hide flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isShowSkipButtonInIntroduction")

  /**
   * Shared by the full-screen ad position and the action show type.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "introFullScreenAdPosition")

  /**
   * An absent key leaves its local null, so {} yields a model with all six properties null. A key
   * that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): IntroConfigModel {
    var isShowSkipButtonInIntroduction: Boolean? = null
    var introFullScreenAdPosition: Int? = null
    var introHideAd1: Boolean? = null
    var introHideAd2: Boolean? = null
    var introHideAd3: Boolean? = null
    var introActionShowType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A match returns the key's index, so for example intro_hide_ad_2 gives 3 and fills
      // introHideAd2.
      when (reader.selectName(options)) {
        0 -> isShowSkipButtonInIntroduction = nullableBooleanAdapter.fromJson(reader)
        1 -> introFullScreenAdPosition = nullableIntegerAdapter.fromJson(reader)
        2 -> introHideAd1 = nullableBooleanAdapter.fromJson(reader)
        3 -> introHideAd2 = nullableBooleanAdapter.fromJson(reader)
        4 -> introHideAd3 = nullableBooleanAdapter.fromJson(reader)
        5 -> introActionShowType = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 result leaves the unknown name unread, so skipName must run before skipValue.
          // Together they drop the key and its whole value, even a nested one.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntroConfigModel(
        isShowSkipButtonInIntroduction = isShowSkipButtonInIntroduction,
        introFullScreenAdPosition = introFullScreenAdPosition,
        introHideAd1 = introHideAd1,
        introHideAd2 = introHideAd2,
        introHideAd3 = introHideAd3,
        introActionShowType = introActionShowType
    )
  }

  override fun toJson(writer: JsonWriter, value_: IntroConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are always written, null values included. Whether a null pair shows in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("is_show_skip_button_in_introduction")
    nullableBooleanAdapter.toJson(writer, value_.isShowSkipButtonInIntroduction)
    writer.name("intro_full_screen_ad_position")
    nullableIntegerAdapter.toJson(writer, value_.introFullScreenAdPosition)
    writer.name("intro_hide_ad_1")
    nullableBooleanAdapter.toJson(writer, value_.introHideAd1)
    writer.name("intro_hide_ad_2")
    nullableBooleanAdapter.toJson(writer, value_.introHideAd2)
    writer.name("intro_hide_ad_3")
    nullableBooleanAdapter.toJson(writer, value_.introHideAd3)
    writer.name("intro_action_show_type")
    nullableIntegerAdapter.toJson(writer, value_.introActionShowType)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix with its open
   * parenthesis, 16 for IntroConfigModel and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IntroConfigModel").append(')')
    }
}
