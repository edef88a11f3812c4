/*
 * Implements the no-argument callbacks of the native intro page as one Function0, chosen by
 * classId. Ids 0 to 2 read the skip-button, action-placement and premium-once values from remote
 * config, and id 3 moves the host pager one page past the fragment's ad position. Any other id
 * runs the intro exit. It clears a first-pass flag and logs once, then picks the premium upgrade
 * screen or MainActivity from purchases, IAP config and country, following IntroFunction0's case 0
 * with IntroductionNativeFragment's fields.
 */
package app.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads.config.IapConfig;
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

import com.ralvalix.barcodescanner.qrcodereader.App;
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import java.util.ArrayList;

public final class IntroPagerLambda implements Function0 {
    /**
     * Branch selector: 0 to 2 are config reads, 3 is the page advance, and any other value is the
     * exit flow.
     */
    public final int classId;
    public final IntroductionNativeFragment fragment;

    public IntroPagerLambda(IntroductionNativeFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        IntroductionNativeFragment introductionNativeFragment = this.fragment;
        switch (id) {
            case 0:
                NativeIntroFragmentCompanion nativeIntroFragmentCompanion = IntroductionNativeFragment.Companion;
                return ((RemoteConfigRepository) introductionNativeFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().isShowSkipButtonInIntroduction;
            case 1:
                NativeIntroFragmentCompanion nativeIntroFragmentCompanion2 = IntroductionNativeFragment.Companion;
                return ((RemoteConfigRepository) introductionNativeFragment.getRemoteConfigRepository()).fetchLanguageIntroConfig().isIntroActionOnTopAds;
            case 2:
                NativeIntroFragmentCompanion nativeIntroFragmentCompanion3 = IntroductionNativeFragment.Companion;
                return ((RemoteConfigRepository) introductionNativeFragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremiumOnlyOnceFirstTimeOpenApp;
            case 3:
                TutorialHost tutorialHost = introductionNativeFragment.tutorialHost;
                if (tutorialHost != null) {
                    // Advances from getAdPosition(), so a native page at position 2 scrolls
                    // smoothly to 3; with no host attached nothing moves.
                    int nextPosition = introductionNativeFragment.getAdPosition() + 1;
                    ((IntroductionActivity) tutorialHost).getBinding().viewPager.setCurrentItem(nextPosition, true);
                }
                return Unit.INSTANCE;
            default: {
                NativeIntroFragmentCompanion nativeIntroFragmentCompanion4 = IntroductionNativeFragment.Companion;
                App.Companion.getClass();
                // Clearing App.isDebugBuild before logging means later passes skip
                // pass_intro_first while the flag stays false.
                boolean firstPass = App.isDebugBuild;
                boolean showPremium = false;
                if (firstPass) {
                    App.isDebugBuild = false;
                    AnalyticsManager analyticsManager = introductionNativeFragment.analyticsManager;
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                        throw null;
                    }
                    WireUtils.logEvent(analyticsManager, "pass_intro_first");
                }
                AppPreferences appPreferences = introductionNativeFragment.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Paid ad removal or an active subscription sends the user straight to
                // MainActivity without reading any IAP config.
                boolean paidToRemoveAds = appPreferences.isUserPaidToRemoveAds();
                Class cls = MainActivity.class;
                if (!paidToRemoveAds) {
                    AppPreferences appPreferences2 = introductionNativeFragment.appPreferences;
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    if (!appPreferences2.isUserPaidToSubscribed()) {
                        // Both the upsell switch and the country list come from fetchIapConfig;
                        // with the switch off, showPremium stays false.
                        if (((RemoteConfigRepository) introductionNativeFragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremium) {
                            IapConfig iapConfig = ((RemoteConfigRepository) introductionNativeFragment.getRemoteConfigRepository()).fetchIapConfig();
                            // The upsell is skipped in the countries listed in the config.
                            Iterable iterable = (Iterable) StringsKt.split(iapConfig.upgradePremiumDisableByCountry, new String[]{","}, false, 0);
                            // Country codes are split on commas and trimmed, so " FR ,IT" gives FR
                            // and IT; contains then matches getCountryCode's result exactly.
                            ArrayList<String> disabledCountries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (String country : (Iterable<String>) iterable) {
                                disabledCountries.add(StringsKt.trim((CharSequence) country).toString());
                            }
                            Context context = introductionNativeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            if (!disabledCountries.contains(AppActions.getCountryCode(context))) {
                                showPremium = true;
                            }
                        }
                        if (showPremium) {
                            Context context = introductionNativeFragment.requireContext();
                            // When isDotsEnabled is true and isShowUpgradePremiumFirstOpenApp
                            // returns true, cls stays MainActivity; when isDotsEnabled is false,
                            // the upgrade screen is always chosen.
                            if ((Boolean) introductionNativeFragment.isDotsEnabled.getValue()) {
                                AppPreferences appPreferences3 = introductionNativeFragment.appPreferences;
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
                            // Only this path adds KEY_IS_OPEN_FROM_SPLASH_INTRO, whether cls ended
                            // up as the upgrade screen or MainActivity.
                            bundle.putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true);
                            intent.setFlags(268468224);
                            intent.putExtras(bundle);
                            introductionNativeFragment.requireContext().startActivity(intent);
                            // The early return stops the plain start below from launching a second
                            // activity.
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Fallback start for paying users, a disabled upsell or a listed country, with the
                // same flags but no extras.
                Intent intent2 = new Intent(introductionNativeFragment.requireContext(), cls);
                intent2.setFlags(268468224);
                introductionNativeFragment.requireContext().startActivity(intent2);
                return Unit.INSTANCE;
            }
        }
    }
}
