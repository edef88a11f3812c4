/*
 * Suspend block that emits a ShowRequestedEvent into the manager's nativeFlowSource, carrying the
 * anchor plus the enabled flag and index it was built with.
 */
package app.ads

import app.ads.config.AdAnchor
import app.ads.ui.ShowRequestedEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitShowEvent(
    private val holder: AdManager,
    private val request: AdAnchor,
    private val enabled: Boolean,
    private val index: Int,

    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The enabled flag and index are passed by position, so their order must match
        // ShowRequestedEvent's second and third parameters.
        holder.nativeFlowSource.emit(ShowRequestedEvent(anchor = request, enabled, index))
    }
}
