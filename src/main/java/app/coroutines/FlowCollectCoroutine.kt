package app.coroutines

import dm.h0_2
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> flowCollectCoroutine(flow: h0_2<T>, on: (T) -> Unit) {
    // collectLatest only cuts short a block that suspends, and on never suspends.
    flow.collectLatest { on(it) }
}
