/*
 * SettingsFragment uses this Function1 for several callbacks, and the kind given at construction
 * picks the behaviour. Kind 0 reacts to ad load events and may navigate back. Kind 1 drives the
 * banner/native ad container at the bottom of the settings screen. Kind 2 and any other value pass
 * the setting chosen in a dialog to showSetting. SettingsFragmentAction creates kinds 2 and 3 as
 * the onSelected callbacks of the search-engine and Amazon-country dialogs.
 */
package app.settings;

import app.util.ViewExtensionsKt;

import com.welrano.qrcodereader.data.SelectSetting;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.NoWhenBranchMatchedException;

import app.ads.config.AdAnchor;
import app.ads.config.BannerSize;
import app.ads.config.ResultBannerSize;
import app.navigation.ActionBack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;

public final class SettingsEventHandler implements Function1 {
    /**
     * 0 handles ad events with navigation, 1 updates the bottom banner, and 2 or any other value
     * calls showSetting with the selected item.
     */
    public final int kind;
    /**
     * Holds the fragment, not a view model; every branch reads its binding or host view model, or
     * calls its showSetting.
     */
    public final SettingsFragment viewModel;

    public SettingsEventHandler(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.viewModel = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SettingsFragment settingsFragment = this.viewModel;
        switch (i) {
            case 0:
                UiResource uiResource = (UiResource) obj;
                KProperty[] kPropertyArr = SettingsFragment.properties;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                // Other UiResource types are ignored and the call just returns Unit.
                if (uiResource instanceof LoadRequestedEvent) {
                    LoadRequestedEvent loadRequestedEvent = (LoadRequestedEvent) uiResource;
                    // The anchor is mapped through the switch-map. Only the back-to-home ad's
                    // anchor, mapped to 1, takes the host back once that ad is over; all others
                    // are ignored.
                    switch (BannerPositionSwitchMapHolder.$SwitchMap$adconfig$AdAnchor[loadRequestedEvent.anchor.ordinal()]) {
                        case 1:
                            // Dispatches ActionBack as an event through the host view model
                            // instead of navigating directly.
                            settingsFragment.getHostViewModel().dispatchEvent(ActionBack.INSTANCE);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AdUiResource adUiResource = (AdUiResource) obj;
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                // Only events whose anchor equals ANCHORED_SETTING_BOTTOM affect this screen's
                // container; events for other anchors pass through with no effect.
                AdAnchor adAnchor = AdAnchor.ANCHORED_SETTING_BOTTOM;
                // Anchored: the container is sized from the event's size type, banner size and
                // result banner size, then shown before any ad view arrives.
                if (adUiResource instanceof AdUiAnchored) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored) adUiResource;
                    // Compared with == because AdAnchor is an enum, so identity matches value.
                    if (adUiAnchored.anchor == adAnchor) {
                        BannerNativeContainerLayout bannerNativeContainerLayout = settingsFragment.getBinding().layoutBannerNative;
                        BannerSize bannerSize = adUiAnchored.bannerSize;
                        ResultBannerSize resultBannerSize = adUiAnchored.resultBannerSize;
                        bannerNativeContainerLayout.setAdSize(adUiAnchored.adSizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout bannerNativeContainerLayout2 = settingsFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout2, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout2);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden adUiHidden = (AdUiHidden) adUiResource;
                    if (adUiHidden.anchor == adAnchor) {
                        BannerNativeContainerLayout bannerNativeContainerLayout3 = settingsFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout3, "layoutBannerNative");
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout3);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded) adUiResource;
                    if (adUiLoaded.anchor == adAnchor) {
                        BannerNativeContainerLayout bannerNativeContainerLayout4 = settingsFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout4, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout4);
                        settingsFragment.getBinding().layoutBannerNative.showAdView(adUiLoaded.adView);
                    }
                } else {
                    // AdUiResource subtypes other than these four throw
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (!(adUiResource instanceof AdUiNativeLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded adUiNativeLoaded = (AdUiNativeLoaded) adUiResource;
                    if (adUiNativeLoaded.anchor == adAnchor) {
                        BannerNativeContainerLayout bannerNativeContainerLayout5 = settingsFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout5, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout5);
                        // Native ads are shown together with the event's config.
                        settingsFragment.getBinding().layoutBannerNative.showNativeAd(adUiNativeLoaded.nativeAd, adUiNativeLoaded.config);
                    }
                }
                return Unit.INSTANCE;
            // Kind 2 and the default branch do the same thing; SettingsFragmentAction registers 2
            // for the search-engine dialog and 3 for the Amazon-country dialog.
            case 2:
                SelectSetting selectSetting = (SelectSetting) obj;
                KProperty[] kPropertyArr3 = SettingsFragment.properties;
                Intrinsics.checkNotNullParameter(selectSetting, "it");
                // The selected item is passed on unchanged, and showSetting decides how to present
                // it.
                settingsFragment.showSetting(selectSetting);
                return Unit.INSTANCE;
            default:
                SelectSetting selectSetting2 = (SelectSetting) obj;
                KProperty[] kPropertyArr4 = SettingsFragment.properties;
                Intrinsics.checkNotNullParameter(selectSetting2, "it");
                settingsFragment.showSetting(selectSetting2);
                return Unit.INSTANCE;
        }
    }
}
