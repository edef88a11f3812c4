/*
 * Base of the app's screens, a BaseFragment that exposes its preferences, ad, analytics and
 * session services under the names the Kotlin screens call. resolveAdsExceptLocationExcept is
 * stored as the constructor receives it, 0 by default, and the JvmOverloads constructor lets Java
 * subclasses leave it out.
 */
package app.generate2

import androidx.lifecycle.LifecycleOwner
import app.ads.AdsManager
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.coroutines.BaseFragment
import logging.AnalyticsLogger

/**
 * A screen of the app: [BaseFragment] with the names that the Kotlin screens use for its services.
 * [resolveAdsExceptLocationExcept] is the screen's number as its constructor passes it.
 */
abstract class BaseScreenFragment @JvmOverloads constructor(
    layoutId: Int,
    val resolveAdsExceptLocationExcept: Int = 0,
) : BaseFragment(layoutId) {

    /**
     * Returns the same object as BaseFragment's appPreferences, under a shorter name.
     */
    val preferences: AppPreferences get() = appPreferences

    /**
     * Renaming the Java getter to adManager() keeps it from clashing with the explicit
     * getAdManager() below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("adManager")
    val adManager: AdsManager get() = adsManager

    fun getAdManager(): AdsManager = adsManager

    fun getAnalytics(): AnalyticsManager = analyticsManager

    /**
     * The session manager, typed as AnalyticsLogger; adapters take it as their executors argument.
     */
    val appExecutors: AnalyticsLogger get() = sessionManager

    /**
     * The fragment's view lifecycle owner, valid only while the view exists.
     */
    fun getScreenLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
}
