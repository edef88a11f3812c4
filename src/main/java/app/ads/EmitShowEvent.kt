package app.ads

import app.ads.config.AdAnchor
import xh.ShowRequestedEvent

/**
 * Emits one ShowRequestedEvent carrying this anchor, enabled flag and index.
 */
internal class EmitShowEvent(
    private val holder: AdManager,
    private val request: AdAnchor,
    private val enabled: Boolean,
    private val index: Int,
) {
    suspend fun run() {
        holder.nativeFlowSource.emit(ShowRequestedEvent(anchor = request, enabled, index))
    }
}
