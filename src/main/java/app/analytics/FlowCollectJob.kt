/*
 * Collects the flow with collectLatest and passes each value to the callback.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<*>.flowCollectJob(collector: (Any?) -> Unit) {
    collectLatest { collector(it) }
}
