/*
 * Holds nullable banner ad retry settings under snake_case JSON keys; as a plain class it lacks
 * data-class equals and copy.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerAdConfigModel(
    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,
    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,
    @Json(name = "retry_interval_second_list")
    val retryIntervalSecondList: List<Long>?
)
