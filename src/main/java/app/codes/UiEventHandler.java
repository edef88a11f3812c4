package app.codes;

import androidx.fragment.app.FragmentActivity;

import app.ads.config.AdAnchor;
import app.ads.config.BannerSize;
import app.ads.config.ResultBannerSize;
import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.AdsManager;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;
import app.scan.flow.OpenGenerateFlow;
import app.scan.flow.ScanViewModel;
import app.util.ViewExtensionsKt;

import com.welrano.qrcodereader.data.FormatOfCode;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class selected by kind. Kind 0 handles a picked code format and kind 1 handles ad
 * load requests. Any other kind draws ad results into the bottom banner slot.
 */
public final class UiEventHandler implements Function1 {
    public final int kind;
    public final ListGenerateFragment owner;

    public UiEventHandler(ListGenerateFragment listGenerateFragment, int n) {
        this.kind = n;
        this.owner = listGenerateFragment;
    }

    @Override
    public final Object invoke(Object object) {
        ListGenerateFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
                FormatOfCode code = (FormatOfCode) object;
                Intrinsics.checkNotNullParameter(code, "it");
                // This must be set before the ad is requested, because the LoadRequestedEvent
                // branch opens the generate flow with defaultCodeType.
                owner.defaultCodeType = code.createCodeType().getId();
                AdsManager adsManager = owner.getAdsManager();
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                adsManager.showFragmentAd(activity, AdAnchor.ACTION_OPEN_ITEM_CREATE_CODE);
                return Unit.INSTANCE;
            }
            case 1: {
                UiResource uiResource = (UiResource) object;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                // UiResource types other than LoadRequestedEvent are ignored and still return
                // Unit.
                if (uiResource instanceof LoadRequestedEvent) {
                    LoadRequestedEvent loadRequestedEvent = (LoadRequestedEvent) uiResource;
                    // Only anchors mapped to 1 in WhenMappings open the generate flow. Every other
                    // anchor, including unmapped ones at 0, does nothing.
                    switch (WhenMappings.$EnumSwitchMapping$0[loadRequestedEvent.anchor.ordinal()]) {
                        case 1: {
                            owner.getScanViewModel().dispatchEvent(new OpenGenerateFlow(owner.defaultCodeType, null));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                AdUiResource adUiResource = (AdUiResource) object;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                // Every branch below acts only on ANCHORED_TAB_CREATE_BOTTOM. Events for other
                // anchors pass through with no effect.
                if (adUiResource instanceof AdUiAnchored) {
                    AdUiAnchored anchored = (AdUiAnchored) adUiResource;
                    if (anchored.anchor == AdAnchor.ANCHORED_TAB_CREATE_BOTTOM) {
                        BannerNativeContainerLayout layout = owner.getBinding().layoutBannerNative;
                        BannerSize bannerSize = anchored.bannerSize;
                        ResultBannerSize resultBannerSize = anchored.resultBannerSize;
                        // The size is applied before the container is made visible, so it is not
                        // shown at a stale size.
                        layout.setAdSize(anchored.adSizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout layoutBannerNative = owner.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden hidden = (AdUiHidden) adUiResource;
                    if (hidden.anchor == AdAnchor.ANCHORED_TAB_CREATE_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = owner.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setGone(layoutBannerNative);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded loaded = (AdUiLoaded) adUiResource;
                    if (loaded.anchor == AdAnchor.ANCHORED_TAB_CREATE_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = owner.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        // The container is made visible before the ad view is placed in it.
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                        owner.getBinding().layoutBannerNative.showAdView(loaded.adView);
                    }
                } else {
                    // A new AdUiResource subtype with no branch here throws
                    // NoWhenBranchMatchedException instead of being skipped.
                    if (!(adUiResource instanceof AdUiNativeLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded nativeLoaded = (AdUiNativeLoaded) adUiResource;
                    if (nativeLoaded.anchor == AdAnchor.ANCHORED_TAB_CREATE_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = owner.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                        owner.getBinding().layoutBannerNative.showNativeAd(nativeLoaded.nativeAd, nativeLoaded.config);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
