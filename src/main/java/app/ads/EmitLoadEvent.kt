package app.ads

import app.ads.config.AdAnchor
import xh.LoadEvent

/**
 * Emits one LoadEvent for this anchor on nativeFlowSource; suspends while emitting.
 */
internal class EmitLoadEvent(private val holder: AdManager, private val request: AdAnchor) {
    suspend fun run() {
        holder.nativeFlowSource.emit(LoadEvent(anchor = request))
    }
}
