package app.ads.config

/**
 * The kind of ad a place shows, as named by the "ad_type" of the remote ad place lists. Each kind
 * is a single object, so it compares by identity; Java reaches it through its instance field.
 */
sealed class AdSizeType(val key: String)

object BannerAdType : AdSizeType("banner") {
    @JvmField val instance = this
}

object NativeAdType : AdSizeType("native") {
    @JvmField val instance = this
}

object InterstitialAdType : AdSizeType("interstitial") {
    @JvmField val instance = this
}

object RewardedVideoAdType : AdSizeType("rewarded") {
    @JvmField val instance = this
}

object RewardedInterstitialAdType : AdSizeType("rewarded_interstitial") {
    @JvmField val instance = this
}

object AppOpenAdType : AdSizeType("app_open") {
    @JvmField val instance = this
}

object LimitedAdType : AdSizeType("limited") {
    @JvmField val instance = this
}

object NoneAdType : AdSizeType("none") {
    @JvmField val instance = this
}

object AdSizeTypeCompanion {
    private val types by lazy {
        listOf(BannerAdType, NativeAdType, InterstitialAdType, RewardedVideoAdType,
            RewardedInterstitialAdType, AppOpenAdType, LimitedAdType, NoneAdType)
    }

    /** The type whose key is the given string; an unknown string is NoneAdType, a place that shows nothing. */
    @JvmStatic
    fun fromString(value: String): AdSizeType = types.firstOrNull { it.key == value } ?: NoneAdType
}
