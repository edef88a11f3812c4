/*
 * Holds the intro screen settings read from JSON: a skip-button flag, a full-screen ad position,
 * three ad-hide flags and an action show type. Every field is nullable, so a missing key stays
 * null.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi resolves this type through IntroConfigModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class IntroConfigModel(

    @Json(name = "is_show_skip_button_in_introduction")
    val isShowSkipButtonInIntroduction: Boolean?,

    @Json(name = "intro_full_screen_ad_position")
    val introFullScreenAdPosition: Int?,

    @Json(name = "intro_hide_ad_1")
    val introHideAd1: Boolean?,

    @Json(name = "intro_hide_ad_2")
    val introHideAd2: Boolean?,

    @Json(name = "intro_hide_ad_3")
    val introHideAd3: Boolean?,

    @Json(name = "intro_action_show_type")
    val introActionShowType: Int?
)
