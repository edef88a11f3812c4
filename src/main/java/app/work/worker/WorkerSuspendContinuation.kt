package app.work.worker

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import kotlinx.coroutines.CoroutineScope

// Fills the given future with the worker's foreground info
internal fun CoroutineWorker.foregroundInfoAsync(future: q_2<ForegroundInfo>): suspend CoroutineScope.() -> Unit = {
    future.a.i(getForegroundInfo())
}
