package app.ads.config

/** The ad formats that the splash config can ask for (SplashScreenConfig.adType / adTypeFirstOpen). */
object AdFormat {
    @JvmField val APP_OPEN: AdSizeType = AppOpenAdType
}
