package app.ads

import app.analytics.AppPreferences

/**
 * The ad-click flag that AdManager clears when an ad is clicked: whether the app-open ad may show
 * when the app comes back to the foreground (AppPreferences' isAbleToShowAppOpenAdWhenResume).
 */
var AppPreferences.adClickFlag: Boolean
    get() = isAbleToShowAppOpenAdWhenResume.getValue(this, AppPreferences.PROPERTIES[1]) as Boolean
    set(value) = setAdClickFlag(value)
