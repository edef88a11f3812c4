/*
 * Observer callback for the result screen, with its branch fixed by the action code. Code 0 reacts
 * to the scanned item's load state, 1 sizes, shows, fills or hides the two ad slots, and any other
 * code reacts to back-navigation events. Every branch reaches views through fragment.getBinding()
 * at call time, so it must only run while the fragment's view exists. An unknown Result or
 * AdUiResource subtype throws NoWhenBranchMatchedException, while an unmatched UiResource is
 * ignored.
 */
package app.barcode.result;

import reorder.AppActions;

import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welrano.qrcodereader.data.ItemCode;

import app.ads.config.AdAnchor;
import app.ads.config.AdSizeType;
import app.ads.config.BannerSize;
import app.ads.config.NativeAdConfig;
import app.ads.config.ResultBannerSize;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.scan.state.FromScreenStateKt;
import app.ui.result.ResultTexts;
import app.scan.state.Loading;
import app.scan.state.Result;
import app.scan.state.Success;

import app.util.ViewExtensionsKt;

public final class ResultStateHandler implements Function1<Object, Unit> {
    public final ResultFragment fragment;
    public final int action;

    public ResultStateHandler(ResultFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Unit invoke(Object obj) {
        // obj is cast without a check, so code 0 must only receive Result values, code 1
        // AdUiResource values and other codes UiResource values; a wrong type throws
        // ClassCastException.
        switch (action) {
            case 0: {
                Result uiResource = (Result) obj;
                // Loading leaves the screen unchanged until Success arrives.
                if (uiResource instanceof Loading) {
                    // no-op
                } else if (uiResource instanceof Success) {
                    ItemCode itemCode = (ItemCode) ((Success) uiResource).data;
                    // The item is stored first because setFavoriteIcon reads it back through
                    // getItemCodeForeground. Storing it after that call would show the previous
                    // item's favorite state.
                    fragment.setItemCodeForeground(itemCode);
                    String details = fragment.bindItemDetails();
                    fragment.setFavoriteIcon(fragment.getItemCodeForeground().isFavorite());
                    fragment.getBinding().tvDate.setText(ResultTexts.getCreated(itemCode));
                    // Copying needs both the auto-copy preference and an origin screen that
                    // isScanOrPhoto accepts. If either fails, the details are still bound but
                    // nothing reaches the clipboard.
                    if (fragment.getAppPreferences().isAutoCopied()) {
                        if (FromScreenStateKt.isScanOrPhoto(fragment.getHostViewModel().getFromScreenState())) {
                            Context context = fragment.requireContext();
                            AppActions.INSTANCE.copyToClipboard(context, details);
                        }
                    }
                } else {
                    // Only Loading and Success are handled; any other Result subtype fails loudly
                    // here instead of being skipped.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AdUiResource adUiResource = (AdUiResource) obj;
                // Each ad event is routed by anchor: ANCHORED_RESULT_CODE_URL_BARCODE drives
                // layoutBannerNative and ANCHORED_RESULT_CODE_BANNER_BOTTOM drives layoutBanner.
                // Any other anchor changes nothing.
                if (adUiResource instanceof AdUiAnchored) {
                    AdAnchor anchor = ((AdUiAnchored) adUiResource).anchor;
                    AdSizeType sizeType = ((AdUiAnchored) adUiResource).adSizeType;
                    BannerSize bannerSize = ((AdUiAnchored) adUiResource).bannerSize;
                    ResultBannerSize resultBannerSize = ((AdUiAnchored) adUiResource).resultBannerSize;
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE) {
                        // The anchored event sizes and reveals the slot before any ad is loaded,
                        // and hides lineBottom while the native slot is showing.
                        fragment.getBinding().layoutBannerNative.setAdSize(sizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                        View lineBottom = fragment.getBinding().lineBottom;
                        ViewExtensionsKt.setGone(lineBottom);
                    }
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        fragment.getBinding().layoutBanner.setAdSize(sizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        ViewExtensionsKt.setVisible(layoutBanner);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdAnchor anchor = ((AdUiHidden) adUiResource).anchor;
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE) {
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        // Hiding reverses the anchored case. In every branch here, lineBottom and
                        // layoutBannerNative are kept in opposite visibility.
                        ViewExtensionsKt.setGone(layoutBannerNative);
                        View lineBottom = fragment.getBinding().lineBottom;
                        ViewExtensionsKt.setVisible(lineBottom);
                    }
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        ViewExtensionsKt.setGone(layoutBanner);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    // A loaded banner carries its AdView, which showAdView places into the slot
                    // matching the anchor.
                    AdView adView = ((AdUiLoaded) adUiResource).adView;
                    AdAnchor anchor = ((AdUiLoaded) adUiResource).anchor;
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE) {
                        View lineBottom = fragment.getBinding().lineBottom;
                        ViewExtensionsKt.setGone(lineBottom);
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                        // The visibility changes are repeated on load, so a loaded event that
                        // arrives without an earlier anchored one still shows the slot.
                        fragment.getBinding().layoutBannerNative.showAdView(adView);
                    }
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        ViewExtensionsKt.setVisible(layoutBanner);
                        fragment.getBinding().layoutBanner.showAdView(adView);
                    }
                } else if (adUiResource instanceof AdUiNativeLoaded) {
                    NativeAd nativeAd = ((AdUiNativeLoaded) adUiResource).nativeAd;
                    AdAnchor anchor = ((AdUiNativeLoaded) adUiResource).anchor;
                    // Native ads use the same two containers but go through showNativeAd with the
                    // config carried by the event.
                    NativeAdConfig nativeAdConfig = ((AdUiNativeLoaded) adUiResource).config;
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE) {
                        View lineBottom = fragment.getBinding().lineBottom;
                        ViewExtensionsKt.setGone(lineBottom);
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        ViewExtensionsKt.setVisible(layoutBannerNative);
                        fragment.getBinding().layoutBannerNative.showNativeAd(nativeAd, nativeAdConfig);
                    }
                    if (anchor == AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        ViewExtensionsKt.setVisible(layoutBanner);
                        fragment.getBinding().layoutBanner.showNativeAd(nativeAd, nativeAdConfig);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiResource uiResource = (UiResource) obj;
                if (uiResource instanceof LoadRequestedEvent) {
                    // The back ads of this screen are done (shown and closed, or none): the back
                    // press they stood before goes on. Other places are ignored.
                    switch (((LoadRequestedEvent) uiResource).anchor) {
                        case ACTION_BACK_RESULT_CODE: {
                            // Both back anchors end the same way, by closing the result screen.
                            fragment.closeResult();
                            break;
                        }
                        case ACTION_BACK_RESULT_CODE_TO_HISTORY: {
                            fragment.closeResult();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
