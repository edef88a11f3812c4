/*
 * Suspend block that emits a LoadEvent for the stored anchor into the manager's nativeFlowSource;
 * the scope passed to invoke is ignored and run does the work.
 */
package app.ads

import app.ads.config.AdAnchor
import app.ads.ui.LoadEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitLoadEvent(private val holder: AdManager, private val request: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        holder.nativeFlowSource.emit(LoadEvent(anchor = request))
    }
}
