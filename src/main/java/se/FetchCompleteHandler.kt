/*
 * Handles the remote-config task result on whichever thread delivers it, marking fetchCompleted at
 * once and launching the loading in the repository's coroutine scope, so onComplete returns
 * straight away.
 */
package se

import android.util.Log
import app.loader2.loadProfile
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import th.RemoteConfigRepository

/**
 * Completion of the fetch-and-activate that RemoteConfigRepository.fetchRemoteConfig starts: the
 * fetch counts as done, and every typed config is loaded from the activated values before the
 * repository reports Complete with the fetch's success.
 */
class FetchCompleteHandler(
    private val repository: RemoteConfigRepository,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        // Set before loading starts, so the fetch counts as done even when it failed.
        repository.fetchCompleted = true
        Log.e("RemoteConfigRepository", "fetch complete: " + task.isSuccessful)
        repository.coroutineScope.launch {
            loadProfile(repository, true, task.isSuccessful)
        }
    }
}
