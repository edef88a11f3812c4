package app.coroutines

import dm.x0_2

suspend fun <T> neverReturningCollectCoroutine(sharedFlow: x0_2<T>, on: (T) -> Unit) {
    // Calls on for each value in order, and returns only when the flow ends or is cancelled.
    sharedFlow.collect { on(it) }
}
