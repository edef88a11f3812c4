/*
 * Routes values emitted to the result screen into ResultScanFragment, with kind choosing which
 * stream a handler serves. Kind 0 installs a loaded item, kind 1 places ads into the screen's two
 * ad containers, kind 2 completes a back press, kind 3 copies text to the clipboard, and any other
 * kind reacts to the code-image preview mode. Each branch casts obj to the type its stream
 * carries. A value of a sealed type that matches no branch throws NoWhenBranchMatchedException.
 */
package app.ui.result;

import app.util.FragmentExtensionsKt;
import app.util.ViewExtensionsKt;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.scan.state.Loading;
import app.scan.state.PreviewHidden;
import app.scan.state.PreviewMode;
import app.scan.state.PreviewOff;
import app.scan.state.PreviewOn;
import app.scan.state.Result;
import app.scan.state.Success;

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

import app.coroutines.ScreenType;
import app.scan.flow.OpenResultFlow;
import com.welrano.qrcodereader.data.NavigationResultState;

public final class ResultUiHandler implements Function1<Object, Unit> {
    /**
     * Set once at construction. If a handler is given the wrong kind for the stream it receives,
     * the cast in invoke fails with a ClassCastException.
     */
    public final int kind;

    public final ResultScanFragment host;

    public ResultUiHandler(ResultScanFragment resultScanFragment, int i) {
        this.kind = i;
        this.host = resultScanFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "uiResource");
                // Loading is ignored, so the views stay as they are until a Success arrives.
                if (!(result instanceof Loading)) {
                    if (!(result instanceof Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Success carries untyped data that is cast to ItemCode here; data of any
                    // other type fails with a ClassCastException.
                    ItemCode itemCode = (ItemCode) ((Success) result).data;
                    ResultScanFragment resultScanFragment = this.host;
                    resultScanFragment.getClass();
                    Intrinsics.checkNotNullParameter(itemCode, "<set-?>");
                    // The item is stored before refreshViews is called, so the refresh draws from
                    // the new item rather than the previous one.
                    resultScanFragment.setItemCodeForeground(itemCode);
                    resultScanFragment.refreshViews();
                }
                return Unit.INSTANCE;

            case 1:
                AdUiResource adUiResource = (AdUiResource) obj;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                // All four ad variants follow one rule. An event whose anchor equals the
                // fragment's anchor code targets layoutBannerNative, and an event anchored at
                // ANCHORED_RESULT_CODE_BANNER_BOTTOM targets layoutBanner. These are two separate
                // ifs, so when the fragment's anchor code is that bottom anchor, both containers
                // receive the same event.
                boolean z = adUiResource instanceof AdUiAnchored;
                ResultScanFragment resultScanFragment2 = this.host;
                if (z) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored) adUiResource;
                    // getAnchorCode is read again on each event rather than cached in this
                    // handler.
                    AdAnchor anchorCode = resultScanFragment2.getAnchorCode();
                    AdAnchor adAnchor = adUiAnchored.anchor;
                    AdSizeType adSizeType = adUiAnchored.adSizeType;
                    BannerSize bannerSize = adUiAnchored.bannerSize;
                    ResultBannerSize resultBannerSize2 = adUiAnchored.resultBannerSize;
                    if (adAnchor == anchorCode) {
                        // Anchored only sizes the container and makes it visible; no ad content is
                        // attached at this step.
                        resultScanFragment2.getBinding().layoutBannerNative.setAdSize(adSizeType, bannerSize, resultBannerSize2);
                        BannerNativeContainerLayout bannerNativeContainerLayout = resultScanFragment2.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout);
                    }
                    // The bottom-banner test compares against a fixed anchor and ignores the
                    // fragment's anchor code.
                    if (adAnchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        resultScanFragment2.getBinding().layoutBanner.setAdSize(adSizeType, bannerSize, resultBannerSize2);
                        BannerNativeContainerLayout bannerNativeContainerLayout2 = resultScanFragment2.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout2, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout2);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden adUiHidden = (AdUiHidden) adUiResource;
                    AdAnchor anchorCode2 = resultScanFragment2.getAnchorCode();
                    AdAnchor adAnchor2 = adUiHidden.anchor;
                    if (adAnchor2 == anchorCode2) {
                        BannerNativeContainerLayout bannerNativeContainerLayout3 = resultScanFragment2.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout3, "layoutBannerNative");
                        // Hidden changes visibility only; no size or content call is made, so
                        // whatever was set earlier stays in the container.
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout3);
                    }
                    if (adAnchor2 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout4 = resultScanFragment2.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout4, "layoutBanner");
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout4);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded) adUiResource;
                    AdAnchor anchorCode3 = resultScanFragment2.getAnchorCode();
                    // Each variant reads its event's anchor once and tests that same value against
                    // both targets.
                    AdView adView = adUiLoaded.adView;
                    AdAnchor adAnchor3 = adUiLoaded.anchor;
                    if (adAnchor3 == anchorCode3) {
                        BannerNativeContainerLayout bannerNativeContainerLayout5 = resultScanFragment2.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout5, "layoutBannerNative");
                        // The container is made visible before the AdView is placed into it.
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout5);
                        resultScanFragment2.getBinding().layoutBannerNative.showAdView(adView);
                    }
                    if (adAnchor3 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout6 = resultScanFragment2.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout6, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout6);
                        resultScanFragment2.getBinding().layoutBanner.showAdView(adView);
                    }
                } else {
                    // Any AdUiResource other than the four handled variants ends here with
                    // NoWhenBranchMatchedException.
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
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout7, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout7);
                        // The native ad is shown together with the config carried by the same
                        // event.
                        resultScanFragment2.getBinding().layoutBannerNative.showNativeAd(nativeAd, nativeAdConfig);
                    }
                    if (adAnchor4 == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout8 = resultScanFragment2.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout8, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout8);
                        resultScanFragment2.getBinding().layoutBanner.showNativeAd(nativeAd, nativeAdConfig);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                UiResource uiResource = (UiResource) obj;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                // Events of any other UiResource type pass through with no action.
                if (uiResource instanceof LoadRequestedEvent) {
                    // The back ads of this screen are done (shown and closed, or none): the back
                    // press they stood before goes on.
                    AdAnchor anchor = ((LoadRequestedEvent) uiResource).anchor;
                    ResultScanFragment resultScanFragment3 = this.host;
                    // Both back anchors lead to the same closeScreen call. Any other anchor is
                    // ignored, so a load event for a different placement leaves the screen open.
                    if (anchor == AdAnchor.ACTION_BACK_RESULT_CODE) {
                        resultScanFragment3.closeScreen();
                    } else if (anchor == AdAnchor.ACTION_BACK_RESULT_CODE_TO_HISTORY) {
                        resultScanFragment3.closeScreen();
                    }
                }
                return Unit.INSTANCE;

            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "message");
                // The text is copied as given. The null check above throws before any copy can
                // happen.
                this.host.copyToClipboard(str);
                return Unit.INSTANCE;

            default:
                // The mode is not checked for null here. A null value matches none of
                // PreviewHidden, PreviewOff or PreviewOn, so it reaches the throw below.
                PreviewMode previewMode = (PreviewMode) obj;
                // PreviewHidden does nothing. PreviewOff (the code image is saved) opens the
                // generated-code result over this one, and PreviewOn shows an error toast.
                if (!(previewMode instanceof PreviewHidden)) {
                    if (previewMode instanceof PreviewOff) {
                        // Opens the generated-code result flow through the result view model,
                        // passing the host view model's from-screen state and the back-press
                        // navigation state.
                        this.host.getResultViewModel().dispatchEvent(new OpenResultFlow(ScreenType.ResultGenerate, false,
                                this.host.getHostViewModel().getFromScreenState(), NavigationResultState.BackPress.INSTANCE));
                    } else {
                        if (!(previewMode instanceof PreviewOn)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Context context = this.host.getContext();
                        // getContext is null when the fragment is not attached; in that case the
                        // toast is skipped.
                        if (context != null) {
                            FragmentExtensionsKt.showToast(context, R.string.error_format_create_barcode);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
