package app.ads

import app.analytics.AppPreferences

/**
 * The ad-click flag, kept in the app's "qr_bar" preferences beside the click count and the time of
 * the first click that AppPreferences holds. AdManager clears it when it counts a click.
 */
var AppPreferences.adClickFlag: Boolean
    get() = context.getSharedPreferences("qr_bar", 0).getBoolean("ad_click_flag", false)
    set(value) = context.getSharedPreferences("qr_bar", 0).edit().putBoolean("ad_click_flag", value).apply()
