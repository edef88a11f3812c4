/*
 * Renders one page of an introduction pager. From the page's position within itemCount it picks
 * the image, the title and subtitle texts and the next-button label, and it shows or hides one of
 * two native banner containers. Flags are each read once through lazy IntroFunction0 selectors,
 * and updateSkipButton and updateBannerVisibility reuse them. The host captured in onAttach must
 * be an IntroductionActivity, whose view pager drives the dots indicator. onViewCreated lays out
 * the page, wires the skip and next clicks, and re-runs the banner check whenever the ad manager
 * emits HiddenAll.
 */
package app.intro

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.ads.config.AdState
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.coroutines.FragmentArgumentDelegate
import app.ads.AdsManager
import th.RemoteConfigRepository
import app.intro.host.IntroPagerHost
import app.intro.host.TutorialHost
import app.util.observe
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
 * Hilt injects the four lateinit fields during onAttach, so they can be used from onViewCreated
 * on.
 */
@AndroidEntryPoint(Fragment::class)
class IntroductionItemFragment :
    Hilt_IntroductionItemFragment(R.layout.fragment_introduction_item) {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Set only when the attaching context implements the host interface; it stays null otherwise,
     * and then the dots wiring in onViewCreated does nothing.
     */
    private var pagerHost: IntroPagerHost? = null

    @JvmField var tutorialHost: TutorialHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IntroPagerHost) {
            pagerHost = context
        }
        if (context is TutorialHost) {
            tutorialHost = context
        }
    }

    /**
     * Both hosts are cleared on detach, so the fragment holds no reference to the activity after
     * it leaves.
     */
    override fun onDetach() {
        super.onDetach()
        pagerHost = null
        tutorialHost = null
    }

    /**
     * Each flag is computed on first read by invoking IntroFunction0 with its selector index, then
     * cached for the fragment's life, so later changes to its source are not seen.
     */
    private val isSkipEnabled by lazy {
        IntroFunction0(this, 2).invoke() as Boolean
    }

    private val isNativeAdEnabled by lazy {
        IntroFunction0(this, 3).invoke() as Boolean
    }

    private val isTitleEnabled by lazy {
        IntroFunction0(this, 4).invoke() as Boolean
    }

    private val adConfig: AdState by lazy {
        IntroFunction0(this, 5).invoke() as AdState
    }

    /**
     * Kept as a Lazy object rather than a delegate, so callers read it through value; it decides
     * which of the two banner containers is used.
     */
    @JvmField val isDotsEnabled = lazy {
        IntroFunction0(this, 6).invoke() as Boolean
    }

    /**
     * The remote config's skip-button flag: the skip button shows when it is set.
     */
    private val isSkipHidden by lazy {
        IntroFunction0(this, 8).invoke() as Boolean
    }

    private val binding by viewBinding(FragmentIntroductionItemBinding::bind)
    /**
     * The page index and the total page count come through FragmentArgumentDelegate, and
     * newInstance sets them.
     */
    var introductionPosition: Int by FragmentArgumentDelegate()
    var itemCount: Int by FragmentArgumentDelegate()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        pagerHost?.let {
            binding.dotsIndicator.setViewPager((it as IntroductionActivity).binding.viewPager)
        }
        binding.layoutBannerNative1.isVisible = isDotsEnabled.value.not()
        binding.layoutBannerNative2.isVisible = isDotsEnabled.value
        // Position 0 is tested first. With itemCount 3, positions 0, 1 and 2 get ic_intro_1,
        // ic_intro_2 and ic_intro_3; with itemCount 1 the single page counts as the first.
        binding.ivIntroduction.setImageResource(
            when (introductionPosition) {
                0 -> R.drawable.ic_intro_1
                itemCount - 1 -> R.drawable.ic_intro_3
                else -> R.drawable.ic_intro_2
            }
        )
        // Only the last page, for example position 2 of 3, reads all_start.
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
                // Invisible rather than gone, so the empty subtitle still takes up space on middle
                // pages.
                binding.tvIntroductionSubTitle.setInvisible()
                binding.tvIntroductionSubTitle.isAllCaps = false
                binding.tvIntroductionSubTitle1.setGone()
            }
        }
        // Runs once the texts are set; the flags it reads are evaluated here if nothing has read
        // them before.
        updateBannerVisibility()
        binding.tvSkip.setDebouncedClickListener {
            IntroFunction0(this, 0).invoke()
        }
        binding.tvNext.setDebouncedClickListener {
            // The last page shows the intro's action ad, whose end leaves the intro; the other
            // pages move the pager on.
            IntroFunction0(this, 1).invoke()
        }
        updateSkipButton()
        // HiddenAll re-runs updateBannerVisibility, and other banner events are ignored here.
        observe(
            (adsManager as AdManager).bannerFlow, Lifecycle.State.CREATED
        ) {
            when (it) {
                is AdsManager.BannerEvent.HiddenAll -> {
                    updateBannerVisibility()
                }
            }
        }
    }

    /**
     * Matches the visibility set in onViewCreated: layoutBannerNative2 when dots are enabled,
     * otherwise layoutBannerNative1, so only the container in use is hidden or shown.
     */
    fun getBannerContainer(): BannerNativeContainerLayout {
        return if (isDotsEnabled.value) binding.layoutBannerNative2
        else binding.layoutBannerNative1
    }


    /**
     * addRule adds to the existing params without removing the other centring rule, and assigning
     * layoutParams back makes the view request a new layout.
     */
    fun updateSkipButton() {
        binding.tvSkip.setVisibilityFlag(isSkipHidden)
        val lp = binding.dotsIndicator.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(
            if (isSkipHidden) RelativeLayout.CENTER_IN_PARENT
            else RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE
        )
        binding.dotsIndicator.layoutParams = lp
    }

    /**
     * The container is hidden outright when the ad config is disabled, when all three page flags
     * are set, or when the ad manager skips the bottom introduction anchor; otherwise one flag per
     * page decides. Example: with only isSkipEnabled true, page 0 hides the banner and a middle
     * page shows it.
     */
    fun updateBannerVisibility() {
        val shouldHideOnThisPage =
            (isSkipEnabled && isNativeAdEnabled && isTitleEnabled)
        if (!adConfig.isEnable()
            || shouldHideOnThisPage
            || (adsManager as AdManager).shouldSkipAd(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM)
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

    /**
     * newInstance builds each page, and its values go through the argument delegates, so the
     * fragment keeps the no-argument constructor the framework uses when it recreates it.
     */
    companion object : IntroFragmentCompanion(0) {
        fun newInstance(
            position: Int,
            itemCount: Int
        ) = IntroductionItemFragment().apply {
            introductionPosition = position
            this.itemCount = itemCount
        }
    }
}
