/*
 * Answers two premium-upgrade questions for a SplashFragment from the remote IAP config, chosen by
 * caseIndex. Case 0 returns whether the upgrade offer may show for the device's country; any other
 * index returns isShowUpgradePremiumOnlyOnceFirstTimeOpenApp.
 */
package app.fragments;

import java.util.ArrayList;
import java.util.List;

import app.ads.config.IapConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import reorder.AppActions;
import th.RemoteConfigRepository;

public final class DeviceListCheckLambda implements Function0 {
    public final int caseIndex;
    public final SplashFragment fragment;

    public DeviceListCheckLambda(final SplashFragment fragment, final int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                // Indexes other than 0 return that config flag directly, boxed as the Object
                // result.
                return ((RemoteConfigRepository)this.fragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremiumOnlyOnceFirstTimeOpenApp;
            }
            case 0: {
                // With isShowUpgradePremium false, the country list is never read and the result
                // is false.
                if (((RemoteConfigRepository)this.fragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremium) {
                    final IapConfig iapConfig = ((RemoteConfigRepository)this.fragment.getRemoteConfigRepository()).fetchIapConfig();
                    final String upgradePremiumDisableByCountry = iapConfig.upgradePremiumDisableByCountry;
                    final SplashFragment fragment = this.fragment;
                    // Comma-separated list, each entry trimmed before the lookup.
                    final String[] array = {","};
                    final Iterable<String> list = (Iterable<String>) StringsKt.split(upgradePremiumDisableByCountry, array, false, 0);
                    // The split size serves as a capacity hint; the trimmed entries are what get
                    // compared.
                    final List<String> list2 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (final String item : list) {
                        list2.add(StringsKt.trim((CharSequence) item).toString());
                    }
                    final String countryCode = AppActions.getCountryCode(fragment.requireContext());
                    boolean showUpgrade = false;
                    // Example: with the config value set to US, DE the entries trim to US and DE,
                    // so a country code of DE returns false and FR returns true.
                    if (!list2.contains(countryCode)) {
                        showUpgrade = true;
                    }
                    return showUpgrade;
                }
                return false;
            }
        }
    }
}
