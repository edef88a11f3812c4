package app.ads

import app.ads.config.BannerAdPlace
import app.ads.ui.AdUiLoaded
import com.google.android.gms.ads.AdView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the loaded banner on bannerFlowSource, tagged with config.placeName.
 */
suspend fun AdManager.emitAdLoaded(adView: AdView, config: BannerAdPlace) {
    bannerFlowSource.emit(AdUiLoaded(adView, config.placeName, config))
}

/** The coroutine block that runs adManager.emitAdLoaded; completion is the unused slot of a compiled suspend lambda. */
internal class LoadAdViewContinuation(private val adManager: AdManager, private val adView: AdView, private val config: BannerAdPlace, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitAdLoaded(adView, config)
}
