/*
 * Drives the splash screen from remote configuration to the next screen. onScreenReady sets the
 * countdown length and marks it ready, and onResume then creates a SplashDelayCoroutine held in
 * countdownTimer. onPause, navigateNext and onDestroyView pause that timer, and onResume restarts
 * it. Each emission of the remote config fetch state runs showAds, which loads the splash ad and
 * preloads ads for the likely next screen. Full-screen ad events and app-open close events run
 * checkAndNavigate, which reads flags in primaryViewModel and calls navigateNext to route to the
 * language, intro, upgrade or main screen.
 */
package app.navigation2

import kotlinx.coroutines.Dispatchers
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.ads.config.AdFormat
import app.analytics.BaseViewModel
import app.wire.WireUtils.logEvent
import app.coroutines.ScreenType
import app.util.collectSharedFlow
import app.util.collectStateFlow
import app.util.getLanguageCode
import app.util.hasCameraPermission
import app.util.hideSystemBars
import app.util.viewBinding
import app.generate2.BaseScreenFragment
import th.RemoteConfigRepository
import app.barcode.reorder.CodeImporter
import app.util.CoreUtils
import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentSplashBinding
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import melbenex.recoveryfilez.admob.AppOpenAdManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.event.AppOpenShownEvent
import app.util.collectWithLifecycle
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Abstract base class for splash screen fragments.
 *
 * Handles:
 * - Countdown timer for loading progress
 * - Ad loading and showing logic based on ad types (Open Ad or Interstitial)
 * - Navigation after splash completion
 */
abstract class SplashBaseFragment : BaseScreenFragment(
    layoutId = R.layout.fragment_splash, resolveAdsExceptLocationExcept = 12
) {

    /**
     * This view model is scoped to the fragment. It holds the progress values and the ready and ad
     * flags that checkAndNavigate and the delayed-ad extensions read.
     */
    val primaryViewModel: SplashViewModel by viewModels()
    /**
     * This view model is scoped to the activity. It is returned by getScreenViewModel and receives
     * the OpenChangeLanguage and OpenIntro navigation events.
     */
    private val sharedViewModel: SplashViewModel by activityViewModels()

    val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    /**
     * Resolved once, on first access. For example, a paid user whose adTypeFirstOpen is APP_OPEN
     * gets FULLSCREEN_OPEN_APP_P1, a non-paid user with adType APP_OPEN gets
     * FULLSCREEN_OPEN_APP_NP2, and every other case gets FULLSCREEN_SPLASH_1. Later config changes
     * do not alter the value.
     */
    val appOpenPlacement by lazy {
        if (primaryViewModel.isPremiumUser()) {
            val type = (getRemoteConfigRepository() as RemoteConfigRepository)
                .getSplashScreenConfig().adTypeFirstOpen
            if (type == AdFormat.APP_OPEN) {
                AdAnchor.FULLSCREEN_OPEN_APP_P1
            } else {
                AdAnchor.FULLSCREEN_SPLASH_1
            }
        } else {
            val type = (getRemoteConfigRepository() as RemoteConfigRepository)
                .getSplashScreenConfig().adType
            if (type == AdFormat.APP_OPEN) {
                AdAnchor.FULLSCREEN_OPEN_APP_NP2
            } else {
                AdAnchor.FULLSCREEN_SPLASH_1
            }
        }
    }

    /**
     * Uses the same branching as appOpenPlacement and is also fixed after first access. It yields
     * FULLSCREEN_OPEN_APP_P2, FULLSCREEN_OPEN_APP_NP2 or FULLSCREEN_SPLASH_2.
     */
    val interstitialPlacement by lazy {
        if (primaryViewModel.isPremiumUser()) {
            val type = (getRemoteConfigRepository() as RemoteConfigRepository)
                .getSplashScreenConfig().adTypeFirstOpen
            if (type == AdFormat.APP_OPEN) {
                AdAnchor.FULLSCREEN_OPEN_APP_P2
            } else {
                AdAnchor.FULLSCREEN_SPLASH_2
            }
        } else {
            val type = (getRemoteConfigRepository() as RemoteConfigRepository)
                .getSplashScreenConfig().adType
            if (type == AdFormat.APP_OPEN) {
                AdAnchor.FULLSCREEN_OPEN_APP_NP2
            } else {
                AdAnchor.FULLSCREEN_SPLASH_2
            }
        }
    }

    /**
     * A lateinit field, so reading it before Hilt injects the fragment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    override fun getScreenViewModel(): BaseViewModel = sharedViewModel

    /**
     * Computed once. It is true when the ad type that applies to the user's group is not APP_OPEN.
     * navigateNext uses it to decide whether the upgrade screen is limited by
     * isShowUpgradePremiumFirstOpenApp2.
     */
    private val premiumFlag = lazy {
        val remoteConfigRepository = getRemoteConfigRepository() as RemoteConfigRepository
        when {
            primaryViewModel.isPremiumUser() -> {
                val adType =
                    remoteConfigRepository.getSplashScreenConfig().adTypeFirstOpen
                adType != AdFormat.APP_OPEN
            }

            else -> {
                val adType = remoteConfigRepository.getSplashScreenConfig().adType
                adType != AdFormat.APP_OPEN
            }
        }
    }

    /**
     * Computed once, on first access, from the IAP config's isShowUpgradePremium value.
     */
    private val upgradeFlag = lazy {
        val remoteConfigRepository = getRemoteConfigRepository() as RemoteConfigRepository
        when {
            primaryViewModel.isPremiumUser() -> remoteConfigRepository.fetchIapConfig().isShowUpgradePremium
            else -> remoteConfigRepository.fetchIapConfig().isShowUpgradePremium
        }
    }

    /**
     * Holds the current countdown, or null. Null together with primaryViewModel.isCountdownReady
     * makes onResume call startCountdown. onDestroyView clears it.
     */
    var countdownTimer: SplashDelayCoroutine? = null

    /**
     * A hook that runs at the start of startCountdown. Subclasses use it to swap which loading
     * views are visible.
     */
    open fun setupLoadingView() {}

    /**
     * When true, navigateNext logs event_pass_splash_first on a run where no app language is set.
     */
    open val isLoadingEnabled = false

    /**
     * Starts the countdown timer for the loading progress bar.
     */
    fun startCountdown() {
        setupLoadingView()
        // maxProgress is in milliseconds. For example, a maxTimeToWaitAppOpenAd of 8 seconds gives
        // a bar maximum of 8000.
        binding.progress.max = primaryViewModel.maxProgress.toInt()
        // Pause any existing timer
        val previousTimer = countdownTimer
        // Any earlier timer is paused and dropped, so the field only ever refers to the timer
        // created below.
        if (previousTimer != null) {
            synchronized(previousTimer) {
                synchronized(previousTimer) {
                    previousTimer.isPaused = true
                }
            }
            countdownTimer = null
        }

        // The config value is in seconds. For example, 3 becomes 3000 ms.
        val minWaitTime =
            (getRemoteConfigRepository() as RemoteConfigRepository)
                .getSplashScreenConfig().minTimeWaitProgressBeforeShowAd * 1000L

        val remoteConfigRepository = getRemoteConfigRepository() as RemoteConfigRepository
        // Uses the cached appOpenAdConfig and falls back to fetchAppOpenAdConfig when the cache is
        // null.
        val delayTime = (remoteConfigRepository.appOpenAdConfig
            ?: remoteConfigRepository.fetchAppOpenAdConfig()).timeMillisDelayBeforeShow

        val timer = SplashDelayCoroutine(
            this,
            minWaitTime,
            delayTime,
            primaryViewModel.maxProgress
        )
        countdownTimer = timer
        // Marks the new timer as running, unpaused and at zero elapsed time, then posts message 1
        // to its handler. The !! operator throws if the timer has no handler.
        if (!timer.isRunning) {
            timer.isRunning = true
            timer.isPaused = false
            timer.elapsedTime = 0L
            timer.handler!!.sendMessage(timer.handler!!.obtainMessage(1))
        }
    }

    /**
     * Runs on every fetchState emission. It first loads the splash ad with the same branching and
     * placements that are used when showing it. It then preloads ads for the screen navigateNext
     * is likely to choose, and it always finishes by loading the create-tab interstitial.
     */
    fun showAds() {
        val remoteConfigRepository = (getRemoteConfigRepository() as RemoteConfigRepository)
        when {
            primaryViewModel.isPremiumUser() -> {
                val adType = remoteConfigRepository.getSplashScreenConfig().adTypeFirstOpen

                if (adType == AdFormat.APP_OPEN) {
                    appOpenAdManager.loadAd(
                        requireActivity(),
                        appOpenPlacement
                    )
                } else {
                    CoreUtils.loadFullScreenAd(getAdManager(), requireActivity(), interstitialPlacement, true)
                }
            }

            else -> {
                val adType = remoteConfigRepository.getSplashScreenConfig().adType

                if (adType == AdFormat.APP_OPEN) {
                    appOpenAdManager.loadAd(
                        requireActivity(), appOpenPlacement
                    )
                } else {
                    CoreUtils.loadFullScreenAd(getAdManager(), requireActivity(), interstitialPlacement, true)
                }
            }
        }

        // Mirrors the first-run language branch of navigateNext: when the language screen will
        // come next, only its bottom ad is loaded.
        if (requireContext().getLanguageCode().isBlank() && (getRemoteConfigRepository() as RemoteConfigRepository).getLanguageIntroConfig().showLanguage) {
            (getAdManager() as AdManager).loadAd(
                requireActivity(), AdAnchor.ANCHORED_CHANGE_LANGUAGE_BOTTOM
            )
        } else {
            // Uses the same condition navigateNext uses for OpenIntro. For example, an open count
            // of 0 or 1 loads the three introduction ads, while a count of 2 skips them.
            if (getAppPreferences().getUserOpenAppCount2() <= 1 && (getRemoteConfigRepository() as RemoteConfigRepository).getLanguageIntroConfig().showIntro) {
                (getAdManager() as AdManager).loadAd(
                    requireActivity(), AdAnchor.ANCHORED_INTRODUCTION_BOTTOM
                )
                (getAdManager() as AdManager).loadAd(
                    requireActivity(), AdAnchor.FULLSCREEN_INTRODUCTION_1
                )
                (getAdManager() as AdManager).loadAd(
                    requireActivity(), AdAnchor.FULLSCREEN_INTRODUCTION_2
                )
            }

            // Picks the bottom ad of the scan screen or of the permission screen, depending on
            // whether the camera permission is already granted.
            if (requireContext().hasCameraPermission()) {
                (getAdManager() as AdManager).loadAd(
                    requireActivity(), AdAnchor.ANCHORED_SCAN_BOTTOM
                )
            } else {
                (getAdManager() as AdManager).loadAd(
                    requireActivity(), AdAnchor.ANCHORED_PERMISSION_BOTTOM
                )
            }
        }

        // Runs regardless of which branch above was taken.
        CoreUtils.loadFullScreenAd(
            getAdManager(),
            requireActivity(),
            AdAnchor.ACTION_OPEN_TAB_CREATE,
        )
    }

    /**
     * Checks current loading state and navigates if requirements are met.
     */
    fun checkAndNavigate() {
        // Stops here so that no events are dispatched and no activities are started from a
        // finishing or destroyed activity.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return

        when {
            // The branches are checked in order and the first match navigates. For example,
            // progress 5000 with minProgressToContinue 3000 and isReadyToNavigate true navigates
            // at once. If no branch matches, nothing happens until the next ad event calls this
            // again.
            primaryViewModel.progress >= primaryViewModel.minProgressToContinue && primaryViewModel.isReadyToNavigate -> {
                navigateNext()
            }

            // Navigates once loading has finished, provided no ad is still loading or showing.
            primaryViewModel.isLoadFinished && !primaryViewModel.isAdLoading && !primaryViewModel.isAdShowing -> {
                navigateNext()
            }

            primaryViewModel.shouldNavigate -> {
                navigateNext()
            }
        }
    }

    /**
     * Navigates to the next screen (language, intro, upgrade or main).
     */
    fun navigateNext() {
        // Pauses the countdown so it stops running after the splash ends. It then clears
        // isSplashActive, which onScreenReady set.
        val timer = countdownTimer
        if (timer != null) {
            synchronized(timer) {
                synchronized(timer) {
                    timer.isPaused = true
                }
            }
        }
        appOpenAdManager.isSplashActive = false

        // Applies only when no app language is set yet (a first run).
        if (requireActivity().getLanguageCode().isBlank()) {
            // Only the variant that enables loading logs this first-run event.
            if (isLoadingEnabled) {
                logEvent(getAnalytics(), "event_pass_splash_first")
            }

            // When the config enables the language screen, the activity-scoped model gets
            // OpenChangeLanguage and the intro, upgrade and main routing below is skipped.
            if ((getRemoteConfigRepository() as RemoteConfigRepository).getLanguageIntroConfig().showLanguage) {
                sharedViewModel.dispatchEvent(OpenChangeLanguage.INSTANCE)
                return
            }

            // Otherwise the device's default language becomes the app locale. API 33 and above
            // uses the platform LocaleManager, and older versions use AppCompatDelegate.
            val localeCode = Locale.getDefault().language
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager =
                    requireContext().getSystemService(LocaleManager::class.java)
                localeManager.setApplicationLocales(
                    LocaleList.forLanguageTags(
                        localeCode,
                    ),
                )
            } else {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeCode))
            }
        }

        // Uses the same condition that made showAds preload the intro ads. The intro is reached
        // through an event, while the other targets are activities started directly.
        if (getAppPreferences().getUserOpenAppCount2() <= 1 && (getRemoteConfigRepository() as RemoteConfigRepository).getLanguageIntroConfig().showIntro) {
            sharedViewModel.dispatchEvent(OpenIntro.INSTANCE)
        } else when {
            // Paid users go straight to MainActivity. NEW_TASK with CLEAR_TASK removes the
            // existing task so Back does not return to the splash, and finish ends the host
            // activity.
            getAppPreferences().isUserPaidToRemoveAds2() || getAppPreferences().isUserPaidToSubscribed2() -> {
                Intent(requireContext(), MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtras(Bundle().apply {
                        putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
                    })
                }.also { startActivity(it) }
                requireActivity().finish()
            }

            else -> when {
                // Shows the upgrade screen when upgradeFlag is true and, if premiumFlag is also
                // true, only while isShowUpgradePremiumFirstOpenApp2 is false. For example,
                // upgradeFlag true, premiumFlag true and that preference true leads to
                // MainActivity instead.
                upgradeFlag.value && when {
                    premiumFlag.value -> !getAppPreferences().isShowUpgradePremiumFirstOpenApp2()
                    else -> true
                } -> {
                    Intent(requireContext(), UpgradePremiumActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtras(Bundle().apply {
                            putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
                        })
                    }.also { startActivity(it) }
                    requireActivity().finish()
                }

                else -> {
                    Intent(requireContext(), MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtras(Bundle().apply {
                            putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
                        })
                    }.also { startActivity(it) }
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * All collectors run from the CREATED state. Ad close and ad show events are logged under two
     * names built from the placement. For example, placement X logs event_close_ad_X and
     * af_close_ad_X before checkAndNavigate runs.
     */
    override fun observeFlows() {
        super.observeFlows()

        collectStateFlow(
            (getRemoteConfigRepository() as RemoteConfigRepository).fetchState,
            Lifecycle.State.CREATED
        ) {
            showAds()
        }

        collectSharedFlow((getAdManager() as AdManager).fullScreenFlow, Lifecycle.State.CREATED) {
            checkAndNavigate()
        }

        collectSharedFlow(appOpenAdManager.adClosedEvents, Lifecycle.State.CREATED) { placement ->
            logEvent(
                getAnalytics(),
                "event_close_ad_$placement"
            )
            logEvent(
                getAnalytics(),
                "af_close_ad_$placement"
            )
            checkAndNavigate()
        }

        // filterIsInstance keeps only the shown events from the event flow, so other event types
        // are ignored here.
        collectWithLifecycle(appOpenAdManager.eventFlow.filterIsInstance<AppOpenShownEvent>(), Lifecycle.State.CREATED) { shown ->
            val placement = shown.anchor
            logEvent(
                getAnalytics(),
                "event_ad_show_$placement",
            )
            logEvent(
                getAnalytics(),
                "af_ad_show_$placement",
            )
        }
    }

    override fun getScreenKey(): ScreenType = ScreenType.Splash

    override fun setupViews() = Unit

    override fun onScreenReady() {
        // The no-limits layout flag and hidden system bars together let the splash draw edge to
        // edge.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        activity?.hideSystemBars()

        // Each holder's isPreloaded is reset so the splash may show ads again in this session.
        appOpenAdManager.isSplashActive = true
        // Goes through every entry of fullScreenAds; the keys are not used.
        for ((_, holder) in (appOpenAdManager.adManager as AdManager).fullScreenAds) {
            holder.isPreloaded = false
        }

        // The countdown lasts the splash config's longest wait for its ad (seconds); onResume
        // starts it.
        primaryViewModel.maxProgress =
            (getRemoteConfigRepository() as RemoteConfigRepository).getSplashScreenConfig().maxTimeToWaitAppOpenAd * 1000L
        // Set after maxProgress is assigned, so a startCountdown triggered by onResume already
        // reads the final maximum.
        primaryViewModel.isCountdownReady = true

        // The flag is set before the import is launched, so a later onScreenReady does not repeat
        // it, even if the import is still running or fails. The import runs on the IO dispatcher
        // inside the screen lifecycle scope and is cancelled with that scope.
        if (!getAppPreferences().isFirstUpgradeApp) {
            getAppPreferences().isFirstUpgradeApp = true
            getScreenLifecycleOwner().lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    CodeImporter.importScannedCodes(
                        getAppPreferences(), requireContext()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        primaryViewModel.isScreenResumed = true

        val timer = countdownTimer
        // Reads isPaused while holding the timer's lock. With no timer, the value is false.
        val isPaused = if (timer != null) synchronized(timer) { timer.isPaused } else false
        if (isPaused) {
            countdownTimer?.let {
                synchronized(it) {
                    synchronized(it) {
                        it.isPaused = false
                    }
                    // Resuming posts message 1 again, the same message startCountdown sends to
                    // start the timer.
                    it.handler!!.sendMessage(it.handler!!.obtainMessage(1))
                }
            }
        }

        // Start the countdown if required
        if (countdownTimer == null && primaryViewModel.isCountdownReady) {
            // A new countdown is created only when none exists and onScreenReady has marked it
            // ready.
            startCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        primaryViewModel.isScreenResumed = false
        val timer = countdownTimer
        // Only a running timer is paused. A timer that has not started is left alone.
        if (timer != null && timer.isRunning) {
            synchronized(timer) {
                synchronized(timer) {
                    timer.isPaused = true
                }
            }
        }
    }

    /**
     * The fragment-scoped view model survives the view, so a recreated view starts a fresh
     * countdown from onResume. Exceptions while stopping the timer are printed and otherwise
     * ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            countdownTimer?.let {
                synchronized(it) {
                    synchronized(it) {
                        it.isPaused = true
                    }
                }
            }
            countdownTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
