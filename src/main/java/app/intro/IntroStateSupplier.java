/*
 * Function0 for IntroductionActivity whose result depends on variant. Variant 0 runs the
 * back-pressed callback, 1 decides from remote IAP config and the device country whether to offer
 * the premium upgrade, and 2 returns the once-on-first-open flag from the same config. Variant 3
 * and any other value return the ad place config for the first or second full-screen intro anchor.
 */
package app.intro;

import app.ads.config.AdAnchor;
import app.ads.config.IapConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import reorder.AppActions;
import th.RemoteConfigRepository;

import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity;

import java.util.ArrayList;

public final class IntroStateSupplier implements Function0 {
    public final int variant;
    public final IntroductionActivity lazyView;

    public IntroStateSupplier(IntroductionActivity introductionActivity, int i) {
        this.variant = i;
        this.lazyView = introductionActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        IntroductionActivity introductionActivity = this.lazyView;
        switch (i) {
            case 0:
                // Runs the callback directly, as a back press would, then returns Unit.
                introductionActivity.getBackPressedCallback().handleOnBackPressed();
                return Unit.INSTANCE;
            case 1:
                int i2 = IntroductionActivity.INITIAL_STATE;
                boolean z = false;
                // The result is true only when remote config enables the upgrade and the device
                // country is not in the disable list.
                if (((RemoteConfigRepository) introductionActivity.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremium) {
                    IapConfig iapConfig = ((RemoteConfigRepository) introductionActivity.getRemoteConfigRepository()).fetchIapConfig();
                    // Split on commas with no limit, then each part is trimmed, so "US, DE" gives
                    // [US, DE] and a country code of DE yields false.
                    Iterable iterable = (Iterable) StringsKt.split(iapConfig.upgradePremiumDisableByCountry, new String[]{","}, false, 0);
                    // Presized to the part count, or 10 when the iterable does not report a size.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String s : (Iterable<String>) iterable) {
                        arrayList.add(StringsKt.trim((CharSequence) s).toString());
                    }
                    // ArrayList.contains uses equals, so the match is exact and case-sensitive.
                    if (!arrayList.contains(AppActions.getCountryCode(introductionActivity))) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                int i3 = IntroductionActivity.INITIAL_STATE;
                return Boolean.valueOf(((RemoteConfigRepository) introductionActivity.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremiumOnlyOnceFirstTimeOpenApp);
            case 3:
                int i4 = IntroductionActivity.INITIAL_STATE;
                return ((RemoteConfigRepository) introductionActivity.getRemoteConfigRepository()).getAdPlaceConfig(AdAnchor.FULLSCREEN_INTRODUCTION_1);
            // Any variant other than 0 to 3 lands here and reads the second intro anchor.
            default:
                int i5 = IntroductionActivity.INITIAL_STATE;
                return ((RemoteConfigRepository) introductionActivity.getRemoteConfigRepository()).getAdPlaceConfig(AdAnchor.FULLSCREEN_INTRODUCTION_2);
        }
    }
}
