/*
 * Sends an anchored-ad event on the manager's banner flow: emitAdAnchored wraps the anchor, style,
 * size and native configuration in one AdUiAnchored value, and EmitAdLoadContinuation stores the
 * same four values so that emit can run later as a coroutine block.
 */
package app.ads

import app.ads.config.AdAnchor
import app.ads.config.AdSizeType
import app.ads.config.BannerSize
import app.ads.config.ResultBannerSize
import app.ads.ui.AdUiAnchored
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AdManager.emitAdAnchored(
    anchor: AdAnchor,
    bannerStyle: AdSizeType,
    bannerSize: BannerSize,
    nativeConfig: ResultBannerSize
) {
    bannerFlowSource.emit(AdUiAnchored(anchor, bannerStyle, bannerSize, nativeConfig))
}

/** The coroutine block that runs adManager.emitAdAnchored; completion is the unused slot of a compiled suspend lambda. */
internal class EmitAdLoadContinuation(private val adManager: AdManager, private val anchor: AdAnchor, private val bannerStyle: AdSizeType, private val bannerSize: BannerSize, private val nativeConfig: ResultBannerSize, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the block only forwards its stored values in the same order.
     */
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitAdAnchored(anchor, bannerStyle, bannerSize, nativeConfig)
}
