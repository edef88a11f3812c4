package app.ads

import app.ads.config.AdAnchor
import xh.LoadRequestedEvent

/**
 * Emits one LoadRequestedEvent for this anchor on nativeFlowSource; suspends while emitting.
 */
internal class EmitRequestEvent(private val holder: AdManager, private val request: AdAnchor) {
    suspend fun run() {
        holder.nativeFlowSource.emit(LoadRequestedEvent(anchor = request))
    }
}
