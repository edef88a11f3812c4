/*
 * Holds in-app purchase display settings read from JSON, each property nullable so a missing key
 * gives null; the country setting stays one raw string and the close wait is a Long.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IapConfigModel(
    @Json(name = "is_show_upgrade_premium")
    val isShowUpgradePremium: Boolean?,
    @Json(name = "is_show_upgrade_premium_only_once_first_time_open_app")
    val isShowUpgradePremiumOnlyOnceFirstTimeOpenApp: Boolean?,
    @Json(name = "upgrade_premium_disable_by_country")
    val upgradePremiumDisableByCountry: String?,
    @Json(name = "is_show_days_count_free_trial")
    val isShowDaysCountFreeTrial: Boolean?,
    @Json(name = "time_wait_to_show_close")
    val timeWaitToShowClose: Long?
)
