package app.ads

import app.ads.config.AdState
import xh.StateEvent

/**
 * Emits one StateEvent with the given state; carries no anchor, unlike the others.
 */
internal class EmitStateEvent(private val holder: AdManager, private val state: AdState) {
    suspend fun run() {
        holder.nativeFlowSource.emit(StateEvent(state = state))
    }
}
