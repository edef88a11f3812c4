package app.fragments

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import app.loader2.RemoteConfigRepository
import app.navigation2.NavigationEvent
import app.navigation2.OpenIntro
import app.navigation2.SplashViewModel
import app.util.AppActions
import app.util.setGone
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity

class SplashFragment : BaseHiltFragmentLite<NavigationEvent, SplashViewModel>() {
    /**
     * Both values are read once on first use and then cached for this fragment's lifetime.
     */
    private val isUpgradeIntroductionEnabled = lazy { this.deviceLists }
    private val showPremiumOffer = lazy { premiumOfferShown }
    private val splashViewModel by activityViewModels<SplashViewModel>()

    override val screenViewModel: BaseViewModel
        get() = splashViewModel

    override fun onScreenReady() {
        super.onScreenReady()
        binding.ivLeft.setGone()
        // In right-to-left layouts the start padding falls on the right edge.
        if (AppActions.isRtl(requireContext())) {
            binding.layoutToolbarParent.setPadding(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ resources.getDimensionPixelSize(R.dimen._12sdp),
                /* bottom = */ 0
            )
        } else {
            binding.layoutToolbarParent.setPadding(
                /* left = */ resources.getDimensionPixelSize(R.dimen._12sdp),
                /* top = */ 0,
                /* right = */ 0,
                /* bottom = */ 0
            )
        }
        // Scrolls the language list back to its first item.
        binding.rvLanguages.smoothScrollToPosition(0)
    }

    override fun onKeyboardShown() {
        super.onKeyboardShown()
        // Intro ads are preloaded only under the same first-open condition that sends
        // onLanguagesLoaded to the intro.
        if (appPreferences.openCount() <= 1 && (remoteConfigRepository as RemoteConfigRepository).languageIntroConfig.showIntro) {
            (adsManager as AdManager).loadAd(
                activity = requireActivity(),
                anchor = AdAnchor.ANCHORED_INTRODUCTION_BOTTOM
            )
            (adsManager as AdManager).loadAd(
                activity = requireActivity(),
                anchor = AdAnchor.FULLSCREEN_INTRODUCTION_1
            )
        }
    }

    override fun onLanguagesLoaded() {
        // Premium or purchased users go straight to the main screen. Others see the upgrade screen
        // when it is enabled and the offer is either switched off or not yet seen.
        if (appPreferences.openCount() <= 1 && (remoteConfigRepository as RemoteConfigRepository).languageIntroConfig.showIntro) {
            splashViewModel.sendEvent(OpenIntro)
        } else {
            val intent = when {
                appPreferences.isPremium() -> Intent(requireContext(), MainActivity::class.java)
                appPreferences.hasPurchased() -> Intent(requireContext(), MainActivity::class.java)
                else -> {
                    if (isUpgradeIntroductionEnabled.value && (!showPremiumOffer.value || !appPreferences
                            .isPremiumOfferSeen())
                    ) {
                        Intent(requireContext(), UpgradePremiumActivity::class.java)
                    } else {
                        Intent(requireContext(), MainActivity::class.java)
                    }
                }
            }.apply {
                // The target starts a fresh task and clears this one, so Back cannot return to the
                // splash.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(Bundle().apply {
                    // Tells the target screen it was opened from here.
                    putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
                })
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }
}
