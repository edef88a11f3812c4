package com.ralvalix.barcodescanner.qrcodereader.feature.intro

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.u0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.ads.AdsManager
import app.ads.core.RemoteConfigRepository
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.intro.IntroPageChangeListener
import app.intro.IntroPagerAdapter
import app.intro.IntroStateSupplier
import app.intro.ViewBindingFactory
import app.intro.contract.IntroEventHandler
import app.intro.contract.IntroNavigator
import app.util.ViewUtils
import app.util.getDeviceLanguage
import app.util.setDebouncedClickListener
import app.util.setVisibilityFlag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntroductionActivity
    : Hilt_IntroductionActivity(0),
    IntroEventHandler,
    IntroNavigator {

    // The unsynchronised lazy is read only from onCreate and lifecycleScope coroutines, which run
    // on the main thread.
    val binding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 0))
    private val nativeAdLauncher by lazy(IntroStateSupplier(this, 1))
    private val interstitialAdLauncher by lazy(IntroStateSupplier(this, 2))

    init {
        lazy(IntroStateSupplier(this, 3))
        lazy(IntroStateSupplier(this, 4))
    }

    val backPressedCallback = u0_2(this, 1)

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var adLoader: AnalyticsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner, so the callback is removed automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)

        // Content lays out under the system bars, which hideSystemBars then hides.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewUtils.hideSystemBars(this)

        val fragmentManager = supportFragmentManager
        // Each flag is the negation of isFreePlace for its anchor, and the adapter receives both
        // flags.
        val showFullscreenOne = !(adsManager as AdManager).isFreePlace(AdAnchor.FULLSCREEN_INTRODUCTION_1)
        val showFullscreenTwo = !(adsManager as AdManager).isFreePlace(AdAnchor.FULLSCREEN_INTRODUCTION_2)
        val pagerAdapter = IntroPagerAdapter(fragmentManager, lifecycle, showFullscreenOne, showFullscreenTwo)
        // The back button is shown only when the device language differs from the saved one
        val languageChanged = getDeviceLanguage(this) != appPreferences.getLanguageCode()
        binding.layoutBack.setVisibilityFlag(languageChanged)

        pagerAdapter.apply {
            binding.pager.adapter = pagerAdapter
            // The limit equals the page count, so every page stays alive and none is recreated
            // when swiping back.
            binding.pager.offscreenPageLimit = itemCount
            binding.pager.registerOnPageChangeCallback(
                IntroPageChangeListener(
                    this@IntroductionActivity,
                    languageChanged
                )
            )
        }

        binding.layoutBack.setDebouncedClickListener(
            block = IntroStateSupplier(this, 0),
        )

        val canRequestAnchoredAd = (adsManager as AdManager).canRequestAnchoredAd
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so a true value can
            // request the anchored ad again after each return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                canRequestAnchoredAd.collect { canRequest ->
                    if (canRequest) {
                        (adsManager as AdManager).loadAnchoredAd(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM)
                    }
                }
            }
        }

        val anchoredNativeBannerAdFlow = (adsManager as AdManager).anchoredNativeBannerAdFlow
        lifecycleScope.launch {
            // At CREATED the banner keeps updating while stopped. A null ad hides the whole frame.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                anchoredNativeBannerAdFlow.collect { nativeAd ->
                    if (nativeAd != null) {
                        binding.anchoredNativeBannerAdFrame.visibility = View.VISIBLE
                        binding.anchoredNativeBannerAdContainer.populateNativeAdView(nativeAd)
                    } else {
                        binding.anchoredNativeBannerAdFrame.visibility = View.GONE
                    }
                }
            }
        }
    }


    // All three intro anchors are dismissed before super.onDestroy.
    override fun onDestroy() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM)
        (adsManager as AdManager).dismissAd(AdAnchor.FULLSCREEN_INTRODUCTION_1)
        (adsManager as AdManager).dismissAd(AdAnchor.FULLSCREEN_INTRODUCTION_2)
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can come back after something revealed the bars, so they are hidden again each
        // time.
        ViewUtils.hideSystemBars(this)
    }
}
