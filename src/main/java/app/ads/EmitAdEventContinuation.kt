package app.ads

import app.ads.config.AdAnchor
import app.ads.ui.AdUiHidden
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tells banner collectors to hide the ad at this anchor.
 */
suspend fun AdManager.emitAdHidden(anchor: AdAnchor) {
    bannerFlowSource.emit(AdUiHidden(anchor))
}

/** The coroutine block that runs adManager.emitAdHidden; completion is the unused slot of a compiled suspend lambda. */
internal class EmitAdEventContinuation(private val adManager: AdManager, private val anchor: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitAdHidden(anchor)
}
