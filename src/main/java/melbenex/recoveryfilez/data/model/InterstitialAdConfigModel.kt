/*
 * Holds interstitial ad settings read from JSON: per-session limits, timing values as Long and
 * retry options. Each property is nullable, so a missing key comes through as null rather than
 * failing.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialAdConfigModel(
    @Json(name = "is_wait_load_to_show")
    val isWaitLoadToShow: Boolean?,
    @Json(name = "ads_per_session")
    val adsPerSession: Int?,
    @Json(name = "time_per_session")
    val timePerSession: Long?,
    @Json(name = "time_interval")
    val timeInterval: Long?,
    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,
    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,
    @Json(name = "retry_interval_second_list")
    val retryIntervalSecondList: List<Long>?
)
