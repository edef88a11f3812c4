package app.coroutines

import dm.x0_2

suspend fun <T> neverReturningSecondCollectCoroutine(sharedFlow: x0_2<T>, on: (T) -> Unit) {
    // Same body as neverReturningCollectCoroutine: on runs for each value in order.
    sharedFlow.collect { on(it) }
}
