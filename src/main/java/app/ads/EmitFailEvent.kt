package app.ads

import app.ads.config.AdAnchor
import xh.FailEvent

/**
 * Emits one FailEvent for this anchor on nativeFlowSource; suspends while emitting.
 */
internal class EmitFailEvent(private val holder: AdManager, private val request: AdAnchor) {
    suspend fun run() {
        holder.nativeFlowSource.emit(FailEvent(anchor = request))
    }
}
