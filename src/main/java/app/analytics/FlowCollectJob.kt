package app.analytics

import dm.h0_2
import kotlinx.coroutines.flow.collectLatest

suspend fun h0_2<*>.flowCollectJob(collector: (Any?) -> Unit) {
    // Suspends until the flow ends; collector is non-suspending, so each call runs to completion.
    collectLatest { collector(it) }
}
