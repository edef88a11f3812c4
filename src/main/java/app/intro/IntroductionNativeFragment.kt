/*
 * Shows an introduction page that carries a fullscreen native ad, in the same pager as the item
 * pages. The page's position in the tutorial comes from the TutorialHost, and adPosition picks
 * which fullscreen anchor the ad uses. onViewCreated sets skip, next and indicator visibility from
 * that position and from lazy IntroPagerLambda flags. It then collects the ad manager's cooldown
 * state and banner flow: ad resources go to AdResourceLambda, and HiddenAll jumps the pager to
 * ShowAllAction.PAGE_COUNT and leaves the page showing only its indicator. Hosts are held only
 * between onAttach and onDetach.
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
import app.ads.ui.AdUiResource
import app.ads.config.AdAnchor
import app.analytics.AnalyticsManager
import app.analytics.AppPreferences
import app.coroutines.FragmentArgumentDelegate
import app.ads.AdsManager
import th.RemoteConfigRepository
import app.intro.host.IntroPagerHost
import app.intro.host.TutorialHost
import app.util.observe
import app.util.getStatusBarHeight
import app.util.setDebouncedClickListener
import app.util.setTopBottomPadding
import app.util.setVisibilityFlag
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentIntroductionNativeBinding
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hilt injects the lateinit fields during onAttach, before the view is created.
 */
@AndroidEntryPoint(Fragment::class)
class IntroductionNativeFragment :
    Hilt_IntroductionNativeFragment(R.layout.fragment_introduction_native) {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appPreferences: AppPreferences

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

    override fun onDetach() {
        super.onDetach()
        pagerHost = null
        tutorialHost = null
    }

    /**
     * Read once and cached; if no TutorialHost is attached at first read, the value stays 0. It is
     * first read in onViewCreated, which runs after onAttach.
     */
    private val introPosition by lazy {
        tutorialHost?.getIntroductionPosition() ?: 0
    }

    /**
     * The flags come from IntroPagerLambda selectors 0 to 2 and are cached after their first read.
     */
    private val isSkipEnabled by lazy {
        IntroPagerLambda(this, 0).invoke() as Boolean
    }

    private val isNextEnabled by lazy {
        IntroPagerLambda(this, 1).invoke() as Boolean
    }

    @JvmField val isDotsEnabled = lazy {
        IntroPagerLambda(this, 2).invoke() as Boolean
    }

    val binding by viewBinding(FragmentIntroductionNativeBinding::bind)
    var adPosition: Int by FragmentArgumentDelegate()

    // The first native ad slot uses its own fullscreen anchor
    fun getAdType(): AdAnchor {
        // Example: adPosition 1 uses FULLSCREEN_INTRODUCTION_1, while 0, 2 or any other value gets
        // FULLSCREEN_INTRODUCTION_2.
        return when (adPosition) {
            1 -> AdAnchor.FULLSCREEN_INTRODUCTION_1
            else -> AdAnchor.FULLSCREEN_INTRODUCTION_2
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        pagerHost?.let {
            // The cast requires the host to be an IntroductionActivity.
            binding.dotsIndicator.setViewPager((it as IntroductionActivity).binding.viewPager)
        }
        // Skip shows only from position ShowAllAction.PAGE_COUNT onward and only when
        // isSkipEnabled; earlier pages always hide it.
        binding.tvSkip.setVisibilityFlag(if (introPosition >= ShowAllAction.PAGE_COUNT) isSkipEnabled else false)
        val lp = binding.dotsIndicator.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(
            if (isSkipEnabled) RelativeLayout.CENTER_IN_PARENT
            else RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE
        )
        binding.dotsIndicator.layoutParams = lp
        // Next is hidden on the first page and on ShowOnlyIndicator.PAGE_INDEX; the dots and their
        // layout are hidden only on the first page.
        binding.tvNext.isVisible = !(introPosition == 0 || introPosition == ShowOnlyIndicator.PAGE_INDEX)
        binding.dotsIndicator.isVisible = introPosition != 0
        binding.layoutIndicator.isVisible = introPosition != 0
        // The root gets top and bottom padding equal to the status bar height.
        binding.root.setTopBottomPadding(requireActivity().getStatusBarHeight())
        // Each cooldown change loads this page's native ad, and its ad events fill the page.
        observe((adsManager as AdManager).cooldownState, Lifecycle.State.STARTED) {
            AdResourceLambda(this, 0).invoke(it)
        }
        // Only the AdUiResource items of the banner flow reach AdResourceLambda selector 1.
        observe((adsManager as AdManager).bannerFlow.filterIsInstance<AdUiResource>(), Lifecycle.State.CREATED) {
            AdResourceLambda(this, 1).invoke(it)
        }
        observe(
            (adsManager as AdManager).bannerFlow, Lifecycle.State.CREATED
        ) {
            // On HiddenAll the pager jumps without animation to index ShowAllAction.PAGE_COUNT,
            // and this page keeps only its indicator layout, with skip under the same rule as at
            // setup.
            when (it) {
                is AdsManager.BannerEvent.HiddenAll -> {
                    (activity as? IntroductionActivity)?.binding?.viewPager?.let { viewPager ->
                        viewPager.setCurrentItem(ShowAllAction.PAGE_COUNT, false)
                    }
                    binding.tvSkip.isVisible =
                        (isSkipEnabled && (introPosition >= ShowAllAction.PAGE_COUNT))
                    binding.tvNext.isVisible = false
                    binding.dotsIndicator.isVisible = false
                    binding.layoutIndicator.isVisible = true
                }
            }
        }
        // The next and skip clicks run IntroPagerLambda selectors 3 and 4.
        binding.tvNext.setDebouncedClickListener {
            IntroPagerLambda(this, 3).invoke()
        }
        binding.tvSkip.setDebouncedClickListener {
            IntroPagerLambda(this, 4).invoke()
        }
    }

    companion object : NativeIntroFragmentCompanion(0) {
        // Its own JVM name, apart from the static newInstance of NativeIntroFragmentCompanion.
        @JvmName("newPage")
        fun newInstance(
            adPosition: Int
        ) = IntroductionNativeFragment().apply {
            // Stored through the argument delegate, so getAdType can read it again after the
            // fragment is recreated.
            this.adPosition = adPosition
        }
    }
}
