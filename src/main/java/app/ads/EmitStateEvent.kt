/*
 * Suspend block that emits a StateEvent wrapping the given AdState, rather than an anchor, into
 * the manager's nativeFlowSource when invoked.
 */
package app.ads

import app.ads.config.AdState
import app.ads.ui.StateEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitStateEvent(private val holder: AdManager, private val state: AdState, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        holder.nativeFlowSource.emit(StateEvent(state = state))
    }
}
