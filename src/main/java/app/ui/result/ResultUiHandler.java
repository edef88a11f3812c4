package app.ui.result;

import app.util.AppActions;
import app.util.ViewExtensionsKt;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.NoWhenBranchMatchedException;

import rj.v_2;

import app.scan.state.Loading;
import app.scan.state.PreviewHidden;
import app.scan.state.PreviewMode;
import app.scan.state.PreviewOff;
import app.scan.state.PreviewOn;
import app.scan.state.Result;
import app.scan.state.Success;

import wi.t_2;

import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;

import app.ads.config.AdAnchor;
import app.ads.config.AdSizeType;
import app.ads.config.BannerSize;
import app.ads.config.NativeAdConfig;
import app.ads.config.ResultBannerSize;

import events.ScreenEvent;

/**
 * One callback class for five observers, chosen by kind: 0 scan result, 1 ad UI state, 2 ad load
 * request, 3 toast message, anything else preview mode.
 */
public final class ResultUiHandler implements jj.b_2 {
    public final int kind;

    public final ResultScanFragment host;

    public ResultUiHandler(ResultScanFragment resultScanFragment, int i) {
        this.kind = i;
        this.host = resultScanFragment;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                v_2[] kPropertyArr = ResultScanFragment.delegatedProperties;
                kj.k_2.f(result, "uiResource");
                // Loading is ignored. Any Result that is neither Loading nor Success throws, so
                // new subtypes need a branch here.
                if (!(result instanceof Loading)) {
                    if (!(result instanceof Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ItemCode itemCode = (ItemCode) ((Success) result).data;
                    ResultScanFragment resultScanFragment = this.host;
                    resultScanFragment.getClass();
                    kj.k_2.f(itemCode, "<set-?>");
                    // The item code is stored before the views are refreshed.
                    resultScanFragment.currentItemCode = itemCode;
                    resultScanFragment.refreshViews();
                }
                return t_2.a;

            case 1:
                AdUiResource adUiResource = (AdUiResource) obj;
                v_2[] kPropertyArr2 = ResultScanFragment.delegatedProperties;
                kj.k_2.f(adUiResource, "uiResource");
                boolean z = adUiResource instanceof AdUiAnchored;
                ResultScanFragment resultScanFragment2 = this.host;
                if (z) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored) adUiResource;
                    AdAnchor anchorCode = resultScanFragment2.getAnchorCode();
                    AdAnchor adAnchor = adUiAnchored.anchor;
                    AdSizeType adSizeType = adUiAnchored.adSizeType;
                    BannerSize bannerSize = adUiAnchored.bannerSize;
                    ResultBannerSize resultBannerSize2 = adUiAnchored.resultBannerSize;
                    // The two anchor checks are independent. If the fragment's anchor is the
                    // bottom banner anchor, both containers are updated.
                    if (adAnchor == anchorCode) {
                        // The size is applied before the container is shown.
                        resultScanFragment2.getBinding().layoutBannerNative.setAdSize(adSizeType, bannerSize, resultBannerSize2);
                        BannerNativeContainerLayout bannerNativeContainerLayout = resultScanFragment2.getBinding().layoutBannerNative;
                        kj.k_2.e(bannerNativeContainerLayout, "layoutBannerNative");
                        ViewExtensionsKt.show(bannerNativeContainerLayout);
                    }
                    if (adAnchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        resultScanFragment2.getBinding().layoutBanner.setAdSize(adSizeType, bannerSize, resultBannerSize2);
                        BannerNativeContainerLayout bannerNativeContainerLayout2 = resultScanFragment2.getBinding().layoutBanner;
                        kj.k_2.e(bannerNativeContainerLayout2, "layoutBanner");
                        ViewExtensionsKt.show(bannerNativeContainerLayout2);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden adUiHidden = (AdUiHidden) adUiResource;
                    AdAnchor anchorCode2 = resultScanFragment2.getAnchorCode();
                    AdAnchor adAnchor2 = adUiHidden.anchor;
                    if (adAnchor2 == anchorCode2) {
                        BannerNativeContainerLayout bannerNativeContainerLayout3 = resultScanFragment2.getBinding().layoutBannerNative;
                        kj.k_2.e(bannerNativeContainerLayout3, "layoutBannerNative");
                        ViewExtensionsKt.hide(bannerNativeContainerLayout3);
                    }
                    if (adAnchor2 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout4 = resultScanFragment2.getBinding().layoutBanner;
                        kj.k_2.e(bannerNativeContainerLayout4, "layoutBanner");
                        ViewExtensionsKt.hide(bannerNativeContainerLayout4);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded) adUiResource;
                    AdAnchor anchorCode3 = resultScanFragment2.getAnchorCode();
                    AdView adView = adUiLoaded.adView;
                    AdAnchor adAnchor3 = adUiLoaded.anchor;
                    if (adAnchor3 == anchorCode3) {
                        BannerNativeContainerLayout bannerNativeContainerLayout5 = resultScanFragment2.getBinding().layoutBannerNative;
                        kj.k_2.e(bannerNativeContainerLayout5, "layoutBannerNative");
                        ViewExtensionsKt.show(bannerNativeContainerLayout5);
                        // The container is made visible before the ad view is placed in it.
                        resultScanFragment2.getBinding().layoutBannerNative.showAdView(adView);
                    }
                    if (adAnchor3 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout6 = resultScanFragment2.getBinding().layoutBanner;
                        kj.k_2.e(bannerNativeContainerLayout6, "layoutBanner");
                        ViewExtensionsKt.show(bannerNativeContainerLayout6);
                        resultScanFragment2.getBinding().layoutBanner.showAdView(adView);
                    }
                } else {
                    // Any ad state outside these four subtypes throws.
                    if (!(adUiResource instanceof AdUiNativeLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded adUiNativeLoaded = (AdUiNativeLoaded) adUiResource;
                    AdAnchor anchorCode4 = resultScanFragment2.getAnchorCode();
                    NativeAd nativeAd = adUiNativeLoaded.nativeAd;
                    AdAnchor adAnchor4 = adUiNativeLoaded.anchor;
                    NativeAdConfig nativeAdConfig = adUiNativeLoaded.config;
                    if (adAnchor4 == anchorCode4) {
                        BannerNativeContainerLayout bannerNativeContainerLayout7 = resultScanFragment2.getBinding().layoutBannerNative;
                        kj.k_2.e(bannerNativeContainerLayout7, "layoutBannerNative");
                        ViewExtensionsKt.show(bannerNativeContainerLayout7);
                        resultScanFragment2.getBinding().layoutBannerNative.showNativeAd(nativeAd, nativeAdConfig);
                    }
                    if (adAnchor4 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout8 = resultScanFragment2.getBinding().layoutBanner;
                        kj.k_2.e(bannerNativeContainerLayout8, "layoutBanner");
                        ViewExtensionsKt.show(bannerNativeContainerLayout8);
                        resultScanFragment2.getBinding().layoutBanner.showNativeAd(nativeAd, nativeAdConfig);
                    }
                }
                return t_2.a;

            case 2:
                UiResource uiResource = (UiResource) obj;
                v_2[] kPropertyArr3 = ResultScanFragment.delegatedProperties;
                kj.k_2.f(uiResource, "uiResource");
                if (uiResource instanceof LoadRequestedEvent) {
                    // Matches on enum ordinals, so reordering the placement enum changes which
                    // placements trigger a reload.
                    int ordinal = ((LoadRequestedEvent) uiResource).placement.ordinal();
                    ResultScanFragment resultScanFragment3 = this.host;
                    if (ordinal == 23) {
                        resultScanFragment3.getMainViewModel().reloadAds();
                    } else if (ordinal == 29) {
                        resultScanFragment3.getMainViewModel().reloadAds();
                    }
                }
                return t_2.a;

            case 3:
                String str = (String) obj;
                v_2[] kPropertyArr4 = ResultScanFragment.delegatedProperties;
                kj.k_2.f(str, "message");
                this.host.showToast(str);
                return t_2.a;

            default:
                PreviewMode previewMode = (PreviewMode) obj;
                // PreviewHidden does nothing. PreviewOff sends the screen event, and PreviewOn
                // shows an error toast.
                if (!(previewMode instanceof PreviewHidden)) {
                    if (previewMode instanceof PreviewOff) {
                        this.host.getMainViewModel().sendEvent(ScreenEvent.INSTANCE);
                    } else {
                        if (!(previewMode instanceof PreviewOn)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Context context = this.host.getContext();
                        // Context is null once the fragment is detached, in which case no toast is
                        // shown.
                        if (context != null) {
                            AppActions.toast(context, R.string.error_format_create_barcode);
                        }
                    }
                }
                return t_2.a;
        }
    }
}
