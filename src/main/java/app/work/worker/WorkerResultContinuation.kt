package app.work.worker

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

// Runs the work and passes its result, or the failure, to the worker's future
internal fun CoroutineWorker.doWorkAsync(): suspend CoroutineScope.() -> Unit = {
    try {
        f.i(doWork())
    } catch (throwable: Throwable) {
        // Catching Throwable also routes cancellation into the future instead of rethrowing it.
        f.j(throwable)
    }
}
