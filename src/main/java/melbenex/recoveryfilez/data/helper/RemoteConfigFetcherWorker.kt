/*
 * Runs as a WorkManager job that fetches and activates Firebase Remote Config on the worker
 * thread, then clears the stale flag in AppPreferences. Each exception is turned into a
 * WorkManager result. Timeouts, interrupts and network I/O failures ask for a retry, and any other
 * error fails the job.
 */
package melbenex.recoveryfilez.data.helper

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.remoteConfig
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.analytics.AppPreferences

class RemoteConfigFetcherWorker(
    val appPreferences: AppPreferences,
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    companion object {}

    override fun doWork(): Result {
        try {
            Firebase.remoteConfig.run {
                // Blocks this background thread until fetch and activate finish, or until 60
                // seconds pass.
                Tasks.await(
                    fetchAndActivate(),
                    60L,
                    TimeUnit.SECONDS
                )
            }
            // Reached only after activation succeeded, so the stale flag is never cleared when a
            // fetch fails.
            appPreferences.resetRemoteConfigStale()
            return Result.success()
        }catch (executionException: ExecutionException) {
            // Only an I/O failure inside the client exception is worth a retry
            if (executionException.cause is FirebaseRemoteConfigClientException && (executionException.cause?.cause is IOException)) {
                return Result.retry()
            }
            return Result.failure()
        } catch (interruptedException: InterruptedException) {
            // An interrupted wait is treated as transient, so WorkManager reschedules the job.
            return Result.retry()
        } catch (timeoutException: TimeoutException) {
            // A fetch that takes longer than 60 seconds is also retried.
            return Result.retry()
        } catch(e:Exception){
            return Result.failure()
        }

    }

}
