// Remote config: the launcher's start runs the fetch worker through the app's WorkManager once a network is up; the mappers read the stand-in's values.
package melbenex.recoveryfilez.data.helper

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.AppStart
import com.ralvalix.barcodescanner.qrcodereader.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetcherWorkerTest {

    @Test
    fun startRunsTheFetchWorkerOnceOnlineClearsTheStaleFlagAndTheMappersReadTheStandInValues() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = app.appPreferences
        // Writes true through the property's delegate directly, with PROPERTIES[0] as the
        // property, so the final assertion shows the worker itself cleared the flag.
        prefs.isRemoteConfigStale.setValue(prefs, true, AppPreferences.PROPERTIES[0])
        app.remoteConfig.remoteConfigService.getCache()
        // These JSON defaults are what the mappers read at the end, hence the expected link, false
        // and 1500.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "app_config" to "{\"link_privacy_policy\":\"https://example.org/privacy\"}",
            "iap_config" to "{\"is_show_upgrade_premium\":false,\"time_wait_to_show_close\":1500}"))
        // A new process: WorkManager keeps in static fields the instance that an earlier test's App made.
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }.forEach { it.isAccessible = true; it.set(null, null) }

        // Taking the splash screen through its lifecycle is what enqueues the unique fetch work
        // queried below.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A lambda so each call queries afresh; single() throws if the unique name, the worker's
        // class name, holds no work or more than one.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(RemoteConfigFetcherWorker::class.java.name).get().single() }
        AppStart.idle(1000)
        // Still waiting: nothing runs until the network below becomes validated.
        assertEquals(WorkInfo.State.ENQUEUED, work().state)
        // The network comes up (Robolectric's starts connected but not validated).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED alike, so the next assertion
        // tells success apart.
        AppStart.waitUntil("the fetch worker finished") { work().state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // Read back through the same delegate and property that set it to true above.
        assertFalse(prefs.isRemoteConfigStale.getValue(prefs, AppPreferences.PROPERTIES[0]) as Boolean)
        assertEquals("https://example.org/privacy", app.remoteConfig.getAppConfig().url)
        assertFalse(app.remoteConfig.fetchIapConfig().isShowUpgradePremium)
        // The JSON number 1500 is expected to come out as a Long.
        assertEquals(1500L, app.remoteConfig.fetchIapConfig().timeWaitToShowClose)
    }
}
