/*
 * Waits ten seconds, then, if the repository has not marked its fetch complete, logs a timeout,
 * shows a toast only when online, and launches loadProfile in the repository's own coroutine
 * scope.
 */
package app.loader2

import android.util.Log
import android.widget.Toast
import app.util.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import th.RemoteConfigRepository

class RemoteConfigTimeoutCoroutine(
    private val repository: RemoteConfigRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(10000L)
        if (!repository.fetchCompleted) {
            val context = repository.appContext
            if (context.isOnline) {
                Toast.makeText(context, "fetch RemoteConfig Timeout!", 0).show()
            }
            Log.e("RemoteConfigRepository", "fetch complete timeout")
            repository.coroutineScope.launch {
                loadProfile(repository, true, false)
            }
        }
        // Set on both paths, so the flag is true after the wait whether or not the timeout branch
        // ran.
        repository.fetchCompleted = true
    }
}
