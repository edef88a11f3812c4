package app.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.config.AdAnchor
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.flow.SharedFlow

/**
 * The ads of the app, by place (AdAnchor). AdManager is the implementation that the app binds.
 * bannerFlow carries the AdUiResource events of anchored banner and native places, nativeFlow
 * the UiResource events of full-screen places.
 */
interface AdsManager {
    val bannerFlow: SharedFlow<Any>
    val nativeFlow: SharedFlow<Any>

    fun shouldSkipAd(adPlaceName: AdAnchor): Boolean

    fun isPrivacyOptionsRequired(): Boolean

    fun initializeAds()

    fun loadAd(activity: FragmentActivity, adPlaceName: AdAnchor)

    fun dismissAd(adPlaceName: AdAnchor)

    /** Loads the full-screen ad of the place, so that a later showFragmentAd finds it ready. */
    fun loadFullScreenAd(activity: Activity, adPlaceName: AdAnchor, isLoading: Boolean = false, resetShowing: Boolean = true)

    /** Shows the full-screen ad of the place, or tells the place to carry on without one. */
    fun showFragmentAd(activity: FragmentActivity, adPlaceName: AdAnchor)

    fun buildAdRequest(collapsible: Boolean = false): AdRequest

    fun startCooldown()

    /** The start-up consent step: consent information, then the form where required, then the ads. */
    fun gatherConsent(activity: Activity)

    fun requestConsentForm(showForcefully: Boolean, activity: Activity)

    fun hasActiveAd(): Boolean

    fun getConsentInfo(): ConsentInformation

    fun trackAdRevenue(adValue: AdValue, adapterResponseInfo: AdapterResponseInfo?)

    /** Banner events that concern all places at once. */
    sealed interface BannerEvent {
        object HiddenAll : BannerEvent
    }
}
