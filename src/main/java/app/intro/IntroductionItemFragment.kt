package app.intro

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.ads.config.AdState
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.coroutines.FragmentArgumentDelegate
import app.ads.AdsManager
import app.domain.RemoteConfigRepository
import app.intro.host.IntroPagerHost
import app.intro.host.TutorialHost
import app.util.collectSafely
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisibilityFlag
import app.util.setVisible
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentIntroductionItemBinding
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout
import javax.inject.Inject

/**
 * One intro page chosen by position in 0 until itemCount. Index 0 is the first page and itemCount
 * - 1 is the last. Every other index gets the middle-page layout.
 */
@AndroidEntryPoint
class IntroductionItemFragment :
    BaseIntroItemFragment(0) {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    private var pagerHost: IntroPagerHost? = null

    private var tutorialHost: TutorialHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each host is kept only if the activity implements that interface. A null host makes the
        // dots binding and the next button do nothing.
        if (context is IntroPagerHost) {
            pagerHost = context
        }
        if (context is TutorialHost) {
            tutorialHost = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Both hosts are cleared on detach so the fragment holds no reference to the activity
        // after it leaves.
        pagerHost = null
        tutorialHost = null
    }

    private val isSkipEnabled by lazy {
        remoteConfigRepository.isIntroSkip()
    }

    private val isNativeAdEnabled by lazy {
        remoteConfigRepository.isNativeOrBanner()
    }

    private val isTitleEnabled by lazy {
        remoteConfigRepository.isIntroTitle()
    }

    private val adConfig: AdState by lazy {
        remoteConfigRepository.getAdState()
    }

    private val isDotsEnabled by lazy {
        remoteConfigRepository.isIntroDots()
    }

    /**
     * This reads the same flag as isSkipEnabled, so the two values always agree.
     */
    private val isSkipHidden by lazy {
        remoteConfigRepository.isIntroSkip()
    }

    private val binding by viewBinding(FragmentIntroductionItemBinding::bind)
    private var introductionPosition: Int by FragmentArgumentDelegate()
    private var itemCount: Int by FragmentArgumentDelegate()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        pagerHost?.let {
            // The host is cast to IntroductionActivity, so any other IntroPagerHost throws here.
            binding.dotsIndicator.setViewPager((it as IntroductionActivity).binding.viewPager)
        }
        // Exactly one of the two banner containers is shown. getBannerContainer must return that
        // same one.
        binding.layoutBannerNative1.isVisible = isDotsEnabled.not()
        binding.layoutBannerNative2.isVisible = isDotsEnabled
        // The first branch wins when itemCount is 1. Position 0 then gets the first-page image and
        // texts, while the button below still reads start.
        binding.ivIntroduction.setImageResource(
            when (introductionPosition) {
                0 -> R.drawable.ic_intro_1
                itemCount - 1 -> R.drawable.ic_intro_3
                else -> R.drawable.ic_intro_2
            }
        )
        binding.tvNext.text = if (introductionPosition == itemCount - 1)
            getString(R.string.all_start) else getString(R.string.all_next)
        updateSkipButton()
        when (introductionPosition) {
            0 -> {
                binding.tvIntroductionTitle.isAllCaps = false
                binding.tvIntroductionTitle.setVisible()
                binding.tvIntroductionTitle.text = getString(R.string.splash_info)
                binding.tvIntroductionSubTitle.setGone()
                binding.tvIntroductionSubTitle1.setVisible()
                binding.tvIntroductionSubTitle1.text = getString(R.string.splash_info_bottom_new)
            }

            itemCount - 1 -> {
                binding.tvIntroductionTitle.isAllCaps = true
                binding.tvIntroductionTitle.setVisible()
                binding.tvIntroductionTitle.text = getString(R.string.splash_info_bottom_1_new)
                binding.tvIntroductionSubTitle.isAllCaps = true
                binding.tvIntroductionSubTitle.text = getString(R.string.splash_info_bottom_2_free)
                binding.tvIntroductionSubTitle.setVisible()
                binding.tvIntroductionSubTitle1.setGone()
            }

            else -> {
                binding.tvIntroductionTitle.isAllCaps = false
                binding.tvIntroductionTitle.text = getString(R.string.splash_info_1)
                binding.tvIntroductionTitle.setVisible()
                // Invisible rather than gone, so the subtitle keeps its space on middle pages.
                binding.tvIntroductionSubTitle.setInvisible()
                binding.tvIntroductionSubTitle.isAllCaps = false
                binding.tvIntroductionSubTitle1.setGone()
            }
        }
        updateBannerVisibility()
        binding.tvSkip.setDebouncedClickListener {
            (activity as? IntroductionActivity)?.finishIntroFlow()
        }
        binding.tvNext.setDebouncedClickListener {
            val viewPager = (pagerHost as? IntroductionActivity)?.binding?.viewPager
                ?: return@setDebouncedClickListener
            val isLastPage = introductionPosition == itemCount - 1

            if (isLastPage) {
                // The onboarding flag is written before the flow finishes and is never reset here.
                if (!appPreferences.getValue(AppPreferences.Key.OnboardingOpen)) {
                    appPreferences.setValue(AppPreferences.Key.OnboardingOpen, true)
                }
                (activity as? IntroductionActivity)?.finishIntroFlow()
                return@setDebouncedClickListener
            }
            // This guard keeps the increment from moving past the last index.
            if (viewPager.currentItem < itemCount - 1) {
                viewPager.currentItem++
            }
        }
        updateSkipButton()
        // A HiddenAll event recomputes banner visibility for this page. Collection is tied to the
        // CREATED lifecycle state.
        collectSafely(
            (adsManager as AdManager).bannerFlow, Lifecycle.State.CREATED
        ) {
            when (it) {
                is AdsManager.BannerEvent.HiddenAll -> {
                    updateBannerVisibility()
                }
            }
        }
    }

    fun getBannerContainer(): BannerNativeContainerLayout {
        return if (isDotsEnabled) binding.layoutBannerNative2
        else binding.layoutBannerNative1
    }


    fun updateSkipButton() {
        binding.tvSkip.setVisibilityFlag(isSkipHidden)
        // addRule only adds a rule. Because isSkipHidden is lazy, every call adds the same rule.
        val lp = binding.dotsIndicator.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(
            if (isSkipHidden) RelativeLayout.CENTER_IN_PARENT
            else RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE
        )
        binding.dotsIndicator.layoutParams = lp
    }

    /**
     * The banner is hidden on every page when ads are off, the anchor is disabled, or all three
     * flags are on. Otherwise each page checks one flag. For example, with skip=true, native=false
     * and title=true, the first and last pages hide the banner and middle pages show it.
     */
    fun updateBannerVisibility() {
        val shouldHideOnThisPage =
            (isSkipEnabled && isNativeAdEnabled && isTitleEnabled)
        if (!adConfig.isEnabled()
            || shouldHideOnThisPage
            || (adsManager as AdManager).isAdDisabled(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM)
        ) {
            getBannerContainer().setGone()
            return
        }
        // Regular logic
        when (introductionPosition) {
            0 -> getBannerContainer().isVisible = !isSkipEnabled   // hide only if isSkipEnabled is true
            itemCount - 1 -> getBannerContainer().isVisible = !isTitleEnabled // hide if title is enabled
            else -> getBannerContainer().isVisible = !isNativeAdEnabled // hide if native ad is enabled
        }
    }

    companion object {
        fun newInstance(
            position: Int,
            itemCount: Int
        ) = IntroductionItemFragment().apply {
            // Values are stored through FragmentArgumentDelegate and read back in onViewCreated.
            introductionPosition = position
            this.itemCount = itemCount
        }
    }
}
