package app.ads

import app.ads.config.AdAnchor
import xh.CompleteEvent

/**
 * Emits one CompleteEvent for this anchor on nativeFlowSource; suspends while emitting.
 */
internal class EmitCompleteEvent(private val holder: AdManager, private val request: AdAnchor) {
    suspend fun run() {
        holder.nativeFlowSource.emit(CompleteEvent(anchor = request))
    }
}
