/*
 * Forwards every sharedFlow value to on and suspends until it is cancelled, because a SharedFlow
 * never completes.
 */
package app.coroutines

import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> neverReturningSecondCollectCoroutine(sharedFlow: SharedFlow<T>, on: (T) -> Unit) {
    sharedFlow.collect { on(it) }
}
