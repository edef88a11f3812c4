/*
 * Implements the no-argument callbacks of the intro item fragment as one Function0, with classId
 * picking the branch. Id 0 finishes the intro: it logs a first-pass event once, chooses between
 * the premium upgrade screen and MainActivity from purchase state, remote IAP config and the
 * device country, then starts that activity. Id 1 handles the next action, showing an ad on the
 * last page or moving the pager forward otherwise. Ids 2 to 7 and the default each read a single
 * value from the fragment's remote config repository.
 */
package app.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads.config.AdAnchor;
import app.ads.config.IapConfig;
import app.ads.AdsManager;
import app.wire.WireUtils;
import app.analytics.AnalyticsManager;
import app.analytics.AppPreferences;
import app.intro.host.TutorialHost;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import reorder.AppActions;
import th.RemoteConfigRepository;
import app.util.CoreUtils;

import com.ralvalix.barcodescanner.qrcodereader.App;
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import java.util.ArrayList;

public final class IntroFunction0 implements Function0 {
    /**
     * Selects the branch: 0 is the exit flow, 1 the next action, and 2 to 7 and any other value
     * are config lookups.
     */
    public final int classId;
    public final IntroductionItemFragment fragment;

    public IntroFunction0(IntroductionItemFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        IntroductionItemFragment introductionItemFragment = this.fragment;
        switch (id) {
            case 0: {
                IntroFragmentCompanion introFragmentCompanion = IntroductionItemFragment.Companion;
                App.Companion.getClass();
                // App.isDebugBuild acts as a one-shot flag here: it is cleared before logging, so
                // only the first pass while it is true sends pass_intro_first.
                boolean firstPass = App.isDebugBuild;
                boolean showPremium = false;
                if (firstPass) {
                    App.isDebugBuild = false;
                    AnalyticsManager analyticsManager = introductionItemFragment.analyticsManager;
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                        throw null;
                    }
                    WireUtils.logEvent(analyticsManager, "pass_intro_first");
                }
                AppPreferences appPreferences = introductionItemFragment.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // A user who paid to remove ads skips every premium check and goes straight to
                // MainActivity.
                boolean paidToRemoveAds = appPreferences.isUserPaidToRemoveAds();
                Class cls = MainActivity.class;
                if (!paidToRemoveAds) {
                    AppPreferences appPreferences2 = introductionItemFragment.appPreferences;
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Subscribers also skip the upsell; only users with neither purchase reach the
                    // remote config checks.
                    if (!appPreferences2.isUserPaidToSubscribed()) {
                        // When isShowUpgradePremium is false, showPremium stays false and the flow
                        // falls through to the plain MainActivity start below.
                        if (((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremium) {
                            IapConfig iapConfig = ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchIapConfig();
                            // The upsell is skipped in the countries listed in the config.
                            Iterable iterable = (Iterable) StringsKt.split(iapConfig.upgradePremiumDisableByCountry, new String[]{","}, false, 0);
                            // The list is sized from the split result, or 10 if that is not a
                            // Collection, and holds each entry trimmed, so a config value of "US,
                            // DE" gives ["US", "DE"] and matches a code of "DE".
                            ArrayList<String> disabledCountries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (String country : (Iterable<String>) iterable) {
                                disabledCountries.add(StringsKt.trim((CharSequence) country).toString());
                            }
                            Context context = introductionItemFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            // The premium screen is offered only when the device country is not in
                            // the disabled list.
                            if (!disabledCountries.contains(AppActions.getCountryCode(context))) {
                                showPremium = true;
                            }
                        }
                        if (showPremium) {
                            Context context = introductionItemFragment.requireContext();
                            // With isDotsEnabled true, the upgrade screen is chosen only if
                            // isShowUpgradePremiumFirstOpenApp is false; otherwise cls stays
                            // MainActivity, yet the intent below still carries the splash-intro
                            // extra.
                            if ((Boolean) introductionItemFragment.isDotsEnabled.getValue()) {
                                AppPreferences appPreferences3 = introductionItemFragment.appPreferences;
                                if (appPreferences3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                if (!appPreferences3.isShowUpgradePremiumFirstOpenApp()) {
                                    cls = UpgradePremiumActivity.class;
                                }
                            } else {
                                cls = UpgradePremiumActivity.class;
                            }
                            Intent intent = new Intent(context, cls);
                            Bundle bundle = new Bundle();
                            // This extra is set only on the upsell path; the fallback start below
                            // adds none.
                            bundle.putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true);
                            // Same flag value as the fallback start, so both exits launch with
                            // identical intent flags.
                            intent.setFlags(268468224);
                            intent.putExtras(bundle);
                            introductionItemFragment.requireContext().startActivity(intent);
                            // Returning here keeps the fallback start below from launching a
                            // second activity.
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the user has paid or subscribed, or when the upsell is off or
                // disabled for the country; opens MainActivity without extras.
                Intent intent2 = new Intent(introductionItemFragment.requireContext(), cls);
                intent2.setFlags(268468224);
                introductionItemFragment.requireContext().startActivity(intent2);
                return Unit.INSTANCE;
            }
            case 1:
                IntroFragmentCompanion introFragmentCompanion2 = IntroductionItemFragment.Companion;
                // Last-page check: with getItemCount() of 3, only position 2 shows the ad instead
                // of advancing.
                if (introductionItemFragment.getIntroductionPosition() == introductionItemFragment.getItemCount() - 1) {
                    AdsManager adsManager = introductionItemFragment.adsManager;
                    if (adsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                        throw null;
                    }
                    FragmentActivity requireActivity = introductionItemFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // Shows the fragment ad for ACTION_OPEN_INTRO_TO_HOME; this branch starts no
                    // activity itself.
                    CoreUtils.showFragmentAd(adsManager, requireActivity, AdAnchor.ACTION_OPEN_INTRO_TO_HOME);
                } else {
                    TutorialHost tutorialHost = introductionItemFragment.tutorialHost;
                    // Without a host the tap does nothing; with one, the pager smooth-scrolls to
                    // the next position, for example from 0 to 1.
                    if (tutorialHost != null) {
                        int nextPosition = introductionItemFragment.getIntroductionPosition() + 1;
                        ((IntroductionActivity) tutorialHost).getBinding().viewPager.setCurrentItem(nextPosition, true);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                IntroFragmentCompanion introFragmentCompanion3 = IntroductionItemFragment.Companion;
                // Ids 2 to 4 return introHideAd1 to introHideAd3 of the language-intro config,
                // fetched on each invoke.
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().introHideAd1;
            case 3:
                IntroFragmentCompanion introFragmentCompanion4 = IntroductionItemFragment.Companion;
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().introHideAd2;
            case 4:
                IntroFragmentCompanion introFragmentCompanion5 = IntroductionItemFragment.Companion;
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().introHideAd3;
            case 5:
                IntroFragmentCompanion introFragmentCompanion6 = IntroductionItemFragment.Companion;
                // Returns the ad place config for the introduction's bottom anchor rather than a
                // single flag.
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).getAdPlaceConfig(AdAnchor.ANCHORED_INTRODUCTION_BOTTOM);
            case 6:
                IntroFragmentCompanion introFragmentCompanion7 = IntroductionItemFragment.Companion;
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremiumOnlyOnceFirstTimeOpenApp;
            case 7:
                IntroFragmentCompanion introFragmentCompanion8 = IntroductionItemFragment.Companion;
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().isIntroActionOnTopAds;
            default:
                IntroFragmentCompanion introFragmentCompanion9 = IntroductionItemFragment.Companion;
                // Any id above 7 lands here and returns isShowSkipButtonInIntroduction.
                return ((RemoteConfigRepository) introductionItemFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().isShowSkipButtonInIntroduction;
        }
    }
}
