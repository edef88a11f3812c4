/*
 * Runs the launch sequence. initScreen bumps the stored open count, queues the remote-config
 * worker, starts consent gathering, and then sends itself the first splash event. handleEvent
 * turns each navigation event into a fragment swap or, for the intro, a new activity.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.splash

import android.content.Intent
import androidx.activity.viewModels
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.analytics.AppPreferences
import app.fragments.SplashFragment
import app.navigation2.NavigationEvent
import app.navigation2.OpenChangeLanguage
import app.navigation2.OpenIntro
import app.navigation2.OpenSplashFirst
import app.navigation2.OpenSplashSecond
import app.navigation2.SplashLoadingFragment
import app.navigation2.SplashSimpleFragment
import app.navigation2.SplashViewModel
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import melbenex.recoveryfilez.BaseActivity
import melbenex.recoveryfilez.data.helper.RemoteConfigFetcherWorker

/**
 * The launcher. Each start counts one more opening of the app, then shows the splash: the loading
 * splash on the first opening, the plain one after. The splash goes on to the first-run language
 * list, the intro, or another activity (see SplashBaseFragment.navigateNext).
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<NavigationEvent, SplashViewModel>(R.layout.activity_splash) {
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * viewModels creates the model on first access and keeps it across configuration changes.
     */
    override val viewModel: SplashViewModel by viewModels()

    override fun getContainerId(): Int = R.id.splash_container

    override fun initScreen() {
        // The count is raised before the check below reads it. A first start with a stored 0 sees
        // 1 and gets the loading splash, while the second start sees 2 and gets the plain one.
        appPreferences.setUserOpenAppCount(appPreferences.getUserOpenAppCount2() + 1)
        // The remote config's background fetch, once a network is up; one still pending is kept.
        WorkManager.getInstance(this).enqueueUniqueWork(RemoteConfigFetcherWorker::class.java.name, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<RemoteConfigFetcherWorker>().setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())
        // The start-up consent step; the ads start once consent is settled.
        adsManager.gatherConsent(this)
        handleEvent(if (appPreferences.getUserOpenAppCount2() <= 1) OpenSplashFirst.INSTANCE else OpenSplashSecond.INSTANCE)
    }

    override fun handleEvent(event: NavigationEvent) {
        super.handleEvent(event)
        // Only these four events are matched here. Any other event is handled only by the base
        // class call above.
        when (event) {
            OpenSplashFirst.INSTANCE -> replaceFragment(SplashLoadingFragment(), allowNavigateBack = false)
            OpenSplashSecond.INSTANCE -> replaceFragment(SplashSimpleFragment(), allowNavigateBack = false)
            OpenChangeLanguage.INSTANCE -> replaceFragment(SplashFragment(), allowNavigateBack = false)
            // The intro's Back returns here.
            OpenIntro.INSTANCE -> startActivity(Intent(this, IntroductionActivity::class.java))
        }
    }
}
