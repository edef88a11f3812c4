/*
 * Stores the event as pending, then emits it on the event flow; the emit may suspend.
 */
package app.analytics

import app.event.UiEvent

suspend fun BaseViewModel.stateUpdater(state: UiEvent) {
    pendingEvent = state
    mutableEventFlow.emit(state)
}
