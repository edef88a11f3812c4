/*
 * Forwards every sharedFlow value to on. A SharedFlow never completes, so this suspends until it
 * is cancelled.
 */
package app.coroutines

import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> neverReturningCollectCoroutine(sharedFlow: SharedFlow<T>, on: (T) -> Unit) {
    sharedFlow.collect { on(it) }
}
