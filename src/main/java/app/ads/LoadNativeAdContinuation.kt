package app.ads

import app.ads.config.NativeAdConfig
import app.ads.ui.AdUiNativeLoaded
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the loaded native ad on bannerFlowSource, using config.placeName.
 */
suspend fun AdManager.emitNativeAdLoaded(nativeAd: NativeAd, config: NativeAdConfig) {
    bannerFlowSource.emit(AdUiNativeLoaded(nativeAd, config.placeName, config))
}

/** The coroutine block that runs adManager.emitNativeAdLoaded; completion is the unused slot of a compiled suspend lambda. */
internal class LoadNativeAdContinuation(private val adManager: AdManager, private val nativeAd: NativeAd, private val config: NativeAdConfig, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitNativeAdLoaded(nativeAd, config)
}
