/*
 * Handles the full-screen callbacks of an app-open ad. When the ad shows, a white overlay covers
 * the activity content, the window stops taking touches and a shown event is emitted. Dismissal
 * undoes that overlay and the touch flag, records the cooldown time, resets the holder and emits a
 * dismissed event. A show failure resets the holder and reloads for the same anchor, and a click
 * updates AdManager's show count.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adholder.AdCooldownState
import app.adholder.AppOpenAdHolder
import app.ads.config.AdAnchor
import app.wire.AppUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.ralvalix.barcodescanner.qrcodereader.R
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlinx.coroutines.launch
import java.util.Date

internal class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val appOpenManager: AppOpenAdManager,
    private val adSource: AdAnchor,
    private val loadState: AppOpenAdHolder
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Log.i("AdmobManager", "AppOpenAd showed $adSource")
        // White overlay with id 9999 that covers the content while the ad is on screen
        val overlay = FrameLayout(activity).apply {
            id = 9999
            setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
            val size = resources.getDimensionPixelSize(R.dimen._123sdp)
            FrameLayout.LayoutParams(size, size).also { it.gravity = android.view.Gravity.CENTER }
        }
        val content = activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        content.addView(overlay, FrameLayout.LayoutParams(-1, -1))
        // emit suspends, but this callback does not, so the event goes out on the manager's scope.
        appOpenManager.scope.launch { appOpenShownCoroutine(appOpenManager, adSource) }
    }

    override fun onAdDismissedFullScreenContent() {
        Log.i("AdmobManager", "AppOpenAd dismissed $adSource")
        Date().time
        // Stores the dismissal time in the shared AdCooldownState, not the time the ad loaded.
        AdCooldownState.lastLoadTime = AppUtils.currentTimeSeconds()
        val cv = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The overlay is found again by the id 9999 that was set when the ad showed.
        cv.removeView(cv.findViewById<View?>(9999))
        activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Both lines run because the app-open ad is single-use once shown.
        loadState.isPreloaded = false
        loadState.reset()
        appOpenManager.scope.launch { appOpenDismissedCoroutine(appOpenManager, adSource) }
    }

    /**
     * Nothing here removes the overlay or clears the touch flag; the holder is reset and a reload
     * is started instead.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.i("AdmobManager", "AppOpenAd failed to show $adSource")
        loadState.isPreloaded = false
        loadState.reset()
        appOpenManager.reload(adSource)
    }

    override fun onAdClicked() {
        (appOpenManager.adManager as AdManager).updateShowCount()
    }
}
