/*
 * Shows the language picker as the first-run screen. It hides the back arrow, pads the toolbar on
 * its leading edge and scrolls the list to the top once the base has filled it. On a first open
 * with the intro enabled by remote config, it preloads two intro ads and, after Done, dispatches
 * OpenIntro to the activity's SplashViewModel. Otherwise, Done starts MainActivity or
 * UpgradePremiumActivity in a fresh task and finishes this activity.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import th.RemoteConfigRepository
import app.navigation2.NavigationEvent
import app.navigation2.OpenIntro
import app.navigation2.SplashViewModel
import reorder.AppActions
import app.util.setGone
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseChangeLanguageFragment::class)
class SplashFragment : Hilt_SplashFragment<NavigationEvent, SplashViewModel>() {
    /**
     * Both checks are lazy, so DeviceListCheckLambda is only run when the non-paid branch of
     * onLanguagesLoaded reads value, and at most once each.
     */
    private val isUpgradeIntroductionEnabled = lazy { DeviceListCheckLambda(this, 0).invoke() as Boolean }
    private val showPremiumOffer = lazy { DeviceListCheckLambda(this, 1).invoke() as Boolean }
    private val splashViewModel by activityViewModels<SplashViewModel>()

    override fun getScreenViewModel(): BaseViewModel = splashViewModel

    override fun onScreenReady() {
        // super builds and submits the list first, so the scroll below targets the leading entry,
        // the current language.
        super.onScreenReady()
        binding.ivLeft.setGone()
        // The 12sdp inset goes on the right in right-to-left layouts and on the left otherwise, so
        // it always sits on the leading side.
        if (AppActions.isRightToLeft(requireContext())) {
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
        binding.rvLanguages.smoothScrollToPosition(0)
    }

    override fun onKeyboardShown() {
        // super runs the base bottom-ad load, including its one-shot isTestBuild skip, before the
        // intro ads are considered.
        super.onKeyboardShown()
        // This is the same first-open test that onLanguagesLoaded uses to choose OpenIntro: an
        // open count of at most 1 and showIntro on in remote config.
        if (appPreferences.getUserOpenAppCount2() <= 1 && (remoteConfigRepository as RemoteConfigRepository).languageIntroConfig.showIntro) {
            (adsManager as AdManager).loadAd(
                requireActivity(),
                AdAnchor.ANCHORED_INTRODUCTION_BOTTOM
            )
            (adsManager as AdManager).loadAd(
                requireActivity(),
                AdAnchor.FULLSCREEN_INTRODUCTION_1
            )
        }
    }

    override fun onLanguagesLoaded() {
        if (appPreferences.getUserOpenAppCount2() <= 1 && (remoteConfigRepository as RemoteConfigRepository).languageIntroConfig.showIntro) {
            splashViewModel.dispatchEvent(OpenIntro.INSTANCE)
        } else {
            // Paid users always go to MainActivity. Others see UpgradePremiumActivity only when
            // the upgrade intro is enabled and either the premium offer is off or the first-open
            // upgrade preference is false; with enabled, offer on and preference true, they go to
            // MainActivity, and with the preference false, to UpgradePremiumActivity.
            val intent = when {
                appPreferences.isUserPaidToSubscribed() -> Intent(requireContext(), MainActivity::class.java)
                appPreferences.isUserPaidToRemoveAds() -> Intent(requireContext(), MainActivity::class.java)
                else -> {
                    if (isUpgradeIntroductionEnabled.value && (!showPremiumOffer.value || !appPreferences
                            .isShowUpgradePremiumFirstOpenApp())
                    ) {
                        Intent(requireContext(), UpgradePremiumActivity::class.java)
                    } else {
                        Intent(requireContext(), MainActivity::class.java)
                    }
                }
            }.apply {
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back from
                // the new screen cannot return to this one; finish() below ends the current
                // activity as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(Bundle().apply {
                    putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
                })
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }
}
