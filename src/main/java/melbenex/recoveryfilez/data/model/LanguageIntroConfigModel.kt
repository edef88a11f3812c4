/*
 * Holds ten optional settings read from JSON, eight booleans and two integers, each stored under
 * the snake_case key in its @Json name; every property is nullable, so a key missing from the
 * input stays null.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, two configs with equal values compare equal and can be copied with changes.
 */
@JsonClass(generateAdapter = true)
data class LanguageIntroConfigModel(
    @Json(name = "is_show_language_splash")      val isShowLanguageSplash: Boolean?,
    @Json(name = "is_show_text_done_change_language")      val isShowTextDoneChangeLanguage: Boolean?,
    @Json(name = "is_show_intro_splash")      val isShowIntroSplash: Boolean?,

    @Json(name = "is_show_skip_button_in_introduction")      val isShowSkipButtonInIntroduction: Boolean?,

    @Json(name = "intro_full_screen_ad_position")      val introFullScreenAdPosition: Int?,
    @Json(name = "intro_hide_ad_1")      val introHideAd1: Boolean?,
    @Json(name = "intro_hide_ad_2")      val introHideAd2: Boolean?,
    @Json(name = "intro_hide_ad_3")      val introHideAd3: Boolean?,

    @Json(name = "intro_action_show_type")      val introActionShowType: Int?,

    @Json(name = "is_intro_action_on_top_ads")      val isIntroActionOnTopAds: Boolean?
)
