package app.analytics

import ui.UiEvent

suspend fun BaseViewModel.stateUpdater(state: UiEvent) {
    // pendingEvent is set first, so it already holds state during the call below.
    pendingEvent = state
    viewModelScope.a(state)
}
