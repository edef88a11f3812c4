/*
 * A one-argument callback bound to a GenerateCodeFragment, where action picks which stream value
 * it handles: 0 reacts to load-request events, 1 places or hides the bottom ad of the create
 * screen, 2 drives the toolbar's right icon, and anything else applies a preview mode. Each branch
 * casts its argument to the type it expects, so a handler must be fed only values of that type.
 * All branches return Unit and act on the fragment's binding or view model.
 */
package app.generate2;

import app.util.FragmentExtensionsKt;
import app.util.ViewExtensionsKt;
import app.scan.flow.OpenResultFlow;

import android.content.Context;

import app.coroutines.ScreenType;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.NavigationResultState;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;



import kotlin.Unit;

import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;

import app.ads.config.AdAnchor;


public final class GenerateUiStateHandler implements Function1 {
    public final int action;
    public final GenerateCodeFragment fragment;

    public GenerateUiStateHandler(GenerateCodeFragment generateCodeFragment, int i) {
        this.action = i;
        this.fragment = generateCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        GenerateCodeFragment generateCodeFragment = this.fragment;
        switch (i) {
            case 0:
                UiResource uiResource = (UiResource)obj;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                if (uiResource instanceof LoadRequestedEvent) {
                    // The anchor's ordinal is looked up in GenerateWhenMappings; only anchors the
                    // table marks with 1 take the success path, and every unmarked anchor maps to
                    // 0 and does nothing.
                    int anchorCase = GenerateWhenMappings.$EnumSwitchMapping$0[((LoadRequestedEvent)uiResource).anchor.ordinal()];
                    switch (anchorCase) {
                        case 1:
                            // A detached fragment has no context; the toast is skipped but the
                            // result is still posted and navigation still dispatched.
                            Context context = generateCodeFragment.getContext();
                            if (context != null) {
                                FragmentExtensionsKt.showToast(context, R.string.menu_generate_success);
                            }
                            // The generated item is posted before the navigation event so it is
                            // already in the shared view model when the result flow is dispatched.
                            generateCodeFragment.getMainViewModel().postScanResult(generateCodeFragment.getItemCode());
                            // Requests the generate-result screen, marked as coming from the
                            // generate screen and returning to main.
                            generateCodeFragment.getMainViewModel().dispatchEvent(new OpenResultFlow(ScreenType.ResultGenerate, true, FromScreenState.FromScreenGenerate.INSTANCE, NavigationResultState.BackToMain.INSTANCE));
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AdUiResource adUiResource = (AdUiResource)obj;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                // Only resources for ANCHORED_CREATE_QR_BOTTOM touch the layout; other anchors
                // pass through unchanged in every branch.
                if (adUiResource instanceof AdUiAnchored) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored)adUiResource;
                    if (adUiAnchored.anchor == AdAnchor.ANCHORED_CREATE_QR_BOTTOM) {
                        // The size is applied before the container becomes visible, so it appears
                        // already sized for the coming ad.
                        generateCodeFragment.getBinding().layoutBannerNative.setAdSize(adUiAnchored.adSizeType, adUiAnchored.bannerSize, adUiAnchored.resultBannerSize);
                        BannerNativeContainerLayout bannerNativeContainerLayout = generateCodeFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden adUiHidden = (AdUiHidden)adUiResource;
                    if (adUiHidden.anchor == AdAnchor.ANCHORED_CREATE_QR_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout2 = generateCodeFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout2, "layoutBannerNative");
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout2);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded)adUiResource;
                    if (adUiLoaded.anchor == AdAnchor.ANCHORED_CREATE_QR_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout3 = generateCodeFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout3, "layoutBannerNative");
                        // The container is made visible before the ad view is handed to it, both
                        // for banners here and native ads below.
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout3);
                        generateCodeFragment.getBinding().layoutBannerNative.showAdView(adUiLoaded.adView);
                    }
                } else {
                    if (!(adUiResource instanceof AdUiNativeLoaded)) {
                        // Any AdUiResource type not matched above throws, so a new subtype needs
                        // its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded adUiNativeLoaded = (AdUiNativeLoaded)adUiResource;
                    if (adUiNativeLoaded.anchor == AdAnchor.ANCHORED_CREATE_QR_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout4 = generateCodeFragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout4, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout4);
                        generateCodeFragment.getBinding().layoutBannerNative.showNativeAd(adUiNativeLoaded.nativeAd, adUiNativeLoaded.config);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The flag is forwarded to the toolbar's right icon through setVisibilityFlag; a
                // null value would fail unboxing.
                boolean zBooleanValue = (Boolean)obj;
                ViewExtensionsKt.setVisibilityFlag(generateCodeFragment.getBinding().toolbar.getIvRight(), zBooleanValue);
                return Unit.INSTANCE;
            default:
                app.scan.state.PreviewMode previewModeValue = (app.scan.state.PreviewMode)obj;
                Intrinsics.checkNotNullParameter(previewModeValue, "it");
                // Preview changes are delegated wholly to the fragment's applyPreviewMode.
                generateCodeFragment.applyPreviewMode(previewModeValue);
                return Unit.INSTANCE;
        }
    }
}
