package app.ads

import app.ads.ui.AdUiLoading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits AdUiLoading on the full-screen flow.
 */
suspend fun AdManager.emitLoadingState() { fullScreenFlowSource.emit(AdUiLoading) }

/** The coroutine block that runs adManager.emitLoadingState; completion is the unused slot of a compiled suspend lambda. */
internal class EmitLoadingStateContinuation(private val adManager: AdManager, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitLoadingState()
}
