/*
 * Hosts the introduction pager. onCreate sets the layout, lets content draw edge to edge, asks the
 * ad manager whether each of the two fullscreen intro anchors is skipped, and hands both answers
 * to the pager adapter. The language comparison decides both whether the back row is visible and
 * what the page-change listener is given. Two coroutines in the lifecycle scope pass the ad
 * manager's cooldown state and native flow to introLaunchOne and introLaunchTwo, with this
 * activity as each host. onDestroy dismisses the bottom anchored ad and both fullscreen intro ads.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.intro

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.ads.AdsManager
import th.RemoteConfigRepository
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.intro.IntroPageChangeListener
import app.intro.IntroPagerAdapter
import app.intro.IntroStateSupplier
import app.intro.ViewBindingFactory
import app.intro.host.IntroPagerHost
import app.intro.host.TutorialHost
import app.intro.introLaunchOne
import app.intro.introLaunchTwo
import app.databinding.ConstraintPagerBinding
import app.util.hideSystemBars
import app.util.setDebouncedClickListener
import app.util.setVisibilityFlag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class IntroductionActivity
    : Hilt_IntroductionActivity(0),
    IntroPagerHost,
    TutorialHost {

    // Built on first access, which setContentView in onCreate triggers; NONE skips locking, so it
    // must only be read from one thread.
    val binding: ConstraintPagerBinding by lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 0).invoke() as ConstraintPagerBinding }
    // Each Boolean is computed only when its lazy value is first read, and a non-Boolean result
    // fails the cast at that point.
    @JvmField val firstPageAction = lazy { IntroStateSupplier(this, 1).invoke() as Boolean }
    @JvmField val secondPageAction = lazy { IntroStateSupplier(this, 2).invoke() as Boolean }

    init {
        lazy(IntroStateSupplier(this, 3))
        lazy(IntroStateSupplier(this, 4))
    }

    // Back leaves the intro for the screen that opened it.
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)

        // The layout then reaches under the system bars; onWindowFocusChanged hides them again
        // each time focus changes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        hideSystemBars()

        val fragmentManager = supportFragmentManager
        // shouldSkipAd is negated, so the adapter gets true for an anchor the ad manager does not
        // skip.
        val showFullscreenOne = !(adsManager as AdManager).shouldSkipAd(AdAnchor.FULLSCREEN_INTRODUCTION_1)
        val showFullscreenTwo = !(adsManager as AdManager).shouldSkipAd(AdAnchor.FULLSCREEN_INTRODUCTION_2)
        val pagerAdapter = IntroPagerAdapter(fragmentManager, lifecycle, showFullscreenOne, showFullscreenTwo)
        // The back button is shown only when the device language differs from the saved one
        val languageChanged = appPreferences.getDeviceLanguageCode() != appPreferences.getLanguageCode()
        binding.layoutBack.setVisibilityFlag(languageChanged)

        pagerAdapter.apply {
            binding.pager.adapter = pagerAdapter
            // A limit equal to the page count keeps every page's fragment alive rather than
            // recreating pages once they leave the screen.
            binding.pager.offscreenPageLimit = itemCount
            binding.pager.registerOnPageChangeCallback(
                IntroPageChangeListener(
                    this@IntroductionActivity,
                    languageChanged
                )
            )
        }

        binding.layoutBack.setDebouncedClickListener {
            // The tap runs the supplier with case 0, and its result is discarded.
            IntroStateSupplier(this, 0).invoke()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so each cooldown
            // change can request the intro's ads again after a return to the foreground.
            introLaunchOne(this@IntroductionActivity, this@IntroductionActivity, (adsManager as AdManager).cooldownState, this@IntroductionActivity)
        }

        lifecycleScope.launch {
            // The end of the intro's action ad leaves the intro.
            introLaunchTwo(this@IntroductionActivity, this@IntroductionActivity, (adsManager as AdManager).nativeFlow, this@IntroductionActivity)
        }
    }


    // Dismisses all three intro ads before the superclass tears down the activity.
    override fun onDestroy() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM)
        (adsManager as AdManager).dismissAd(AdAnchor.FULLSCREEN_INTRODUCTION_1)
        (adsManager as AdManager).dismissAd(AdAnchor.FULLSCREEN_INTRODUCTION_2)
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars()
    }

    // Reports the current page index to callers through IntroPagerHost.
    override fun getIntroductionPosition(): Int = binding.viewPager.currentItem
}
