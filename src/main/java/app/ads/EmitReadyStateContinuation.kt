package app.ads

import app.ads.ui.AdUiLoading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits AdUiLoading, the same event as emitLoadingState.
 */
suspend fun AdManager.emitReadyState() { fullScreenFlowSource.emit(AdUiLoading) }

/** The coroutine block that runs adManager.emitReadyState; completion is the unused slot of a compiled suspend lambda. */
internal class EmitReadyStateContinuation(private val adManager: AdManager, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = adManager.emitReadyState()
}
