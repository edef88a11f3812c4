/*
 * Suspend block that emits a CompleteEvent carrying the given anchor into the manager's
 * nativeFlowSource when invoked; the coroutine scope it receives goes unused.
 */
package app.ads

import app.ads.config.AdAnchor
import app.ads.ui.CompleteEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitCompleteEvent(private val holder: AdManager, private val request: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        holder.nativeFlowSource.emit(CompleteEvent(anchor = request))
    }
}
