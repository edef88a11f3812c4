/*
 * Passes each value of the flow to on, collecting it with collectLatest.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> flowCollectCoroutine(flow: Flow<T>, on: (T) -> Unit) {
    flow.collectLatest { on(it) }
}
