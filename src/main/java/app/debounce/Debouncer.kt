/*
 * Delivers text to _finalAction only after submissions stop for waitMs. Each submit stores the
 * text, cancels the pending coroutine and starts a new one on the caller's scope, so of submits at
 * 0 ms and 400 ms with the default 600 ms, only the second text is delivered, at 1000 ms. flush
 * cancels the wait and delivers the latest text at once, even when nothing is pending, so two
 * flushes deliver it twice.
 */
package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the latest submitted text and hands it to [_finalAction] once it has settled for
 * [waitMs], or at once on [flush].
 */
class Debouncer(private val scope: CoroutineScope, private val waitMs: Long = 600L) {
    var _finalAction: ((CharSequence) -> Unit)? = null
    private var latest: CharSequence = ""
    private var job: Job? = null

    fun submit(text: CharSequence) {
        latest = text
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            _finalAction?.invoke(latest)
        }
    }

    fun flush() {
        job?.cancel()
        _finalAction?.invoke(latest)
    }
}
