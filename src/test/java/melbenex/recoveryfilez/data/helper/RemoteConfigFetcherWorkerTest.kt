// Remote config (job 36): the fetch worker runs on WorkManager and the repository's mappers read the stand-in's values.
package melbenex.recoveryfilez.data.helper

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralvalix.barcodescanner.qrcodereader.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RemoteConfigFetcherWorkerTest {

    @Test
    fun job36_workerFetchesAndClearsTheStaleFlagAndTheMappersReadTheStandInValues() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = app.appPreferences
        prefs.isRemoteConfigStale.setValue(prefs, true, AppPreferences.PROPERTIES[0])
        val repository = app.remoteConfig
        repository.remoteConfigService.getCache()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "app_config" to "{\"link_privacy_policy\":\"https://example.org/privacy\",\"is_display_batch_scanning_feature\":false}",
            "iap_config" to "{\"is_show_upgrade_premium\":false,\"time_wait_to_show_close\":1500}"))

        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                RemoteConfigFetcherWorker(prefs, appContext, workerParameters)
        }
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).setExecutor(background).build())
        val request = OneTimeWorkRequest.from(RemoteConfigFetcherWorker::class.java)
        WorkManager.getInstance(app).enqueue(request)
        var state: WorkInfo.State? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            state = WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertFalse(prefs.isRemoteConfigStale.getValue(prefs, AppPreferences.PROPERTIES[0]) as Boolean)

        repository.fetchRemoteConfig()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("https://example.org/privacy", repository.getAppConfig().url)
        assertFalse(repository.getAppConfig().isDisplayBatchScanningFeature)
        assertFalse(repository.fetchIapConfig().isShowUpgradePremium)
        assertEquals(1500L, repository.fetchIapConfig().timeWaitToShowClose)
    }
}
