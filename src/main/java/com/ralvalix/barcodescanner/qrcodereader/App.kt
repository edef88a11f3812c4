/*
 * Sets up the application. It supplies WorkManager with its own worker factory. onCreate fills in
 * a default language, adds StrictMode logging on sandbox builds and gives each extra process its
 * own WebView data directory. It then starts Adjust and registers an activity lifecycle observer.
 * The companion flags are process-wide static state read from elsewhere.
 */
package com.ralvalix.barcodescanner.qrcodereader

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics.AppPreferences
import th.RemoteConfigRepository
import app.injection.ActivityLifecycleObserver
import reorder.AppActions
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import melbenex.recoveryfilez.data.helper.RemoteConfigFetcherWorker

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var appPreferences : AppPreferences

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    // WorkManager's default factory can't build the remote config worker: it takes the preferences first.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // Returning null for any other class name lets WorkManager fall back to creating that
            // worker by its default reflection-based means.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName == RemoteConfigFetcherWorker::class.java.name) RemoteConfigFetcherWorker(appPreferences, appContext, workerParameters) else null
        }).build()

    override fun onCreate() {
        super.onCreate()

        // A blank stored code is replaced by the language of the locale current at startup.
        if (appPreferences.deviceLanguageCode.isBlank()) {
            val default = Locale.getDefault()
            val defaultLanguageCode = default.language
            appPreferences.deviceLanguageCode = defaultLanguageCode
        }


        // The policy only logs; disk and network access on the main thread, where onCreate runs,
        // shows up in logcat without crashing.
        if (AppActions.isSandboxBuild(this)) {

            val threadPolicy: StrictMode.ThreadPolicy =
                StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build()
            StrictMode.setThreadPolicy(threadPolicy)
        }

        // setDataDirectorySuffix exists from API 28. WebView refuses to share one data directory
        // between processes, so any process not named after the package gets a suffix. It must be
        // set before that process first uses WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Sandbox builds report to Adjust's sandbox environment, all others to production.
        val isSandbox = AppActions.isSandboxBuild(this)
        val logLevel: LogLevel
        val environment: String
        if (isSandbox) {
            logLevel = LogLevel.DEBUG
            environment = AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            logLevel = LogLevel.DEBUG
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setFbAppId("YOUR_FACEBOOK_APP_ID")
        config.setLogLevel(logLevel)
        Adjust.onCreate(config)


        registerActivityLifecycleCallbacks(ActivityLifecycleObserver())
    }

    companion object {
        var isSandboxMode: Boolean = false
        // A static field, as the intro's Java handlers read and clear it.
        @JvmField
        var isDebugBuild: Boolean = false
        var isTestBuild: Boolean = false

    }

}
