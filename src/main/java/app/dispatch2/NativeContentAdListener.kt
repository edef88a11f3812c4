/*
 * Listener for a native ad load: when the ad arrives it clears its holder's loading flag, stores
 * the ad in the holder and starts LoadNativeAdContinuation on the ad manager's scope with the ad
 * and its config. The holder is updated before the launch, so the continuation and anyone reading
 * the holder see the new ad and loading set to false.
 */
package app.dispatch2

import android.util.Log
import app.adholder.NativeAdHolder
import app.ads.AdManager
import app.ads.LoadNativeAdContinuation
import app.ads.config.AdAnchor
import app.ads.config.NativeAdConfig
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch

/**
 * Keeps a loaded native ad in its holder and hands it to the screens of its place.
 */
class NativeContentAdListener(
    private val adAnchor: AdAnchor,
    private val holder: NativeAdHolder,
    private val adManager: AdManager,
    private val config: NativeAdConfig,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Logs under the AdmobManager tag, with the anchor telling which place's ad loaded.
        Log.i("AdmobManager", "Native loaded $adAnchor")
        holder.isLoading = false
        holder.nativeAd = nativeAd
        adManager.scope.launch(block = LoadNativeAdContinuation(adManager, nativeAd, config))
    }
}
