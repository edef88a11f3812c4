/*
 * Handles values pushed to the result-generate screen, with id choosing the kind of value and the
 * handler. Id 0 reacts to the load state of the generated item. Id 1 reacts to preview mode. Id 2
 * sets up the toolbar's left button. Id 3 drives two ad containers. Id 4 handles back-navigation
 * events. Id 5 stores and shows a bitmap. Any other id takes a permission-grant Boolean. Ids 1 and
 * 5 chain: id 1 decodes a saved PNG and passes it to a fresh id-5 instance, which sets
 * fragment.qrBitmap. GenerateResultAction's save, share and print actions read that field. Each
 * sealed branch throws NoWhenBranchMatchedException on an unexpected subtype.
 */
package app.result3;

import app.util.FragmentExtensionsKt;
import app.ads.config.AdAnchor;
import kotlin.jvm.functions.Function0;
import app.util.ViewExtensionsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.scan.flow.OpenMainFlow;
import app.scan.flow.OpenRateApp;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralvalix.barcodescanner.qrcodereader.App;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.NavigationResultState;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import java.io.FileInputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.MainHostFragment;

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

/**
 * invoke casts obj to the type its id expects, so pairing an id with the wrong stream throws
 * ClassCastException.
 */
public final class GenerateResultObserver implements Function1<Object, Object> {
    public final ResultGenerateFragment fragment;
    public final int id;

    public GenerateResultObserver(ResultGenerateFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "uiResource");
                // Loading is ignored. Success stores the item on the fragment and then starts QR
                // generation. Any other Result subtype throws.
                if (!(result instanceof Loading)) {
                    if (result instanceof Success) {
                        ItemCode itemCode = (ItemCode) ((Success) result).data;
                        ResultGenerateFragment resultGenerateFragment = this.fragment;
                        Intrinsics.checkNotNullParameter(itemCode, "<set-?>");
                        resultGenerateFragment.itemCodeForeground = itemCode;
                        this.fragment.generateQr();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PreviewMode previewMode = (PreviewMode) obj;
                Intrinsics.checkNotNullParameter(previewMode, "it");
                // PreviewHidden and PreviewOn do nothing. Only PreviewOff reloads the image saved
                // as generateCode.png in the app's private files directory.
                if (!(previewMode instanceof PreviewHidden)) {
                    if (previewMode instanceof PreviewOff) {
                        Context context = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        GenerateResultObserver onBitmapLoaded = new GenerateResultObserver(this.fragment, 5);
                        try {
                            // If the file does not exist, openFileInput throws
                            // FileNotFoundException. The catch prints it and leaves qrBitmap and
                            // the image view unchanged.
                            FileInputStream fileInputStream = context.openFileInput("generateCode.png");
                            Bitmap decoded = BitmapFactory.decodeStream(fileInputStream);
                            // decodeStream returns null for undecodable data. This check then
                            // throws NullPointerException, which the catch below also absorbs.
                            Intrinsics.checkNotNullExpressionValue(decoded, "decodeStream(...)");
                            // The id-5 handler sets fragment.qrBitmap and the image view, so the
                            // save, share and print actions can use the reloaded image.
                            onBitmapLoaded.invoke(decoded);
                            fileInputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!(previewMode instanceof PreviewOn)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                NavigationResultState navigationResultState = (NavigationResultState) obj;
                Intrinsics.checkNotNullParameter(navigationResultState, "it");
                // BackPress shows a back arrow wired to GenerateResultAction id 5. BackToMain
                // shows a close icon wired to id 6, which reaches the same handleBack through the
                // action's default branch.
                if (Intrinsics.areEqual(navigationResultState, NavigationResultState.BackPress.INSTANCE)) {
                    this.fragment.getBinding().toolbar.getIvLeft().setImageResource(R.drawable.ic_all_back);
                    ViewExtensionsKt.setDebouncedClickListener(this.fragment.getBinding().toolbar.getIvLeft(), (Function0) new GenerateResultAction(this.fragment, 5));
                } else if (Intrinsics.areEqual(navigationResultState, NavigationResultState.BackToMain.INSTANCE)) {
                    this.fragment.getBinding().toolbar.getIvLeft().setImageResource(R.drawable.ic_result_generate_close);
                    ViewExtensionsKt.setDebouncedClickListener(this.fragment.getBinding().toolbar.getIvLeft(), (Function0) new GenerateResultAction(this.fragment, 6));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 3:
                AdUiResource adUiResource = (AdUiResource) obj;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                // Only two anchors are handled. ANCHORED_RESULT_GENERATE_BOTTOM drives
                // layoutBannerNative, and ANCHORED_RESULT_GENERATE_BANNER_BOTTOM drives
                // layoutBanner. Events for any other anchor change nothing here.
                if (adUiResource instanceof AdUiAnchored) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored) adUiResource;
                    AdAnchor adAnchor = adUiAnchored.anchor;
                    AdSizeType adSizeType = adUiAnchored.adSizeType;
                    BannerSize bannerSize = adUiAnchored.bannerSize;
                    ResultBannerSize resultBannerSize = adUiAnchored.resultBannerSize;
                    if (adAnchor == AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM) {
                        // For AdUiAnchored, the container is sized and made visible before any ad
                        // content has arrived.
                        this.fragment.getBinding().layoutBannerNative.setAdSize(adSizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout bannerNativeContainerLayout = this.fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout);
                    }
                    if (adAnchor == AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM) {
                        this.fragment.getBinding().layoutBanner.setAdSize(adSizeType, bannerSize, resultBannerSize);
                        BannerNativeContainerLayout bannerNativeContainerLayout2 = this.fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout2, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout2);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdAnchor adAnchor2 = ((AdUiHidden) adUiResource).anchor;
                    if (adAnchor2 == AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout3 = this.fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout3, "layoutBannerNative");
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout3);
                    }
                    if (adAnchor2 == AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout4 = this.fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout4, "layoutBanner");
                        ViewExtensionsKt.setGone(bannerNativeContainerLayout4);
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded) adUiResource;
                    AdAnchor adAnchor3 = adUiLoaded.anchor;
                    AdView adView = adUiLoaded.adView;
                    // The container is made visible before the AdView is handed to it, in case an
                    // earlier AdUiHidden had collapsed it.
                    if (adAnchor3 == AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout5 = this.fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout5, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout5);
                        this.fragment.getBinding().layoutBannerNative.showAdView(adView);
                    }
                    if (adAnchor3 == AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout6 = this.fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout6, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout6);
                        this.fragment.getBinding().layoutBanner.showAdView(adView);
                    }
                } else if (adUiResource instanceof AdUiNativeLoaded) {
                    AdUiNativeLoaded adUiNativeLoaded = (AdUiNativeLoaded) adUiResource;
                    AdAnchor adAnchor4 = adUiNativeLoaded.anchor;
                    NativeAd nativeAd = adUiNativeLoaded.nativeAd;
                    NativeAdConfig nativeAdConfig = adUiNativeLoaded.config;
                    if (adAnchor4 == AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout7 = this.fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout7, "layoutBannerNative");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout7);
                        this.fragment.getBinding().layoutBannerNative.showNativeAd(nativeAd, nativeAdConfig);
                    }
                    if (adAnchor4 == AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM) {
                        BannerNativeContainerLayout bannerNativeContainerLayout8 = this.fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerNativeContainerLayout8, "layoutBanner");
                        ViewExtensionsKt.setVisible(bannerNativeContainerLayout8);
                        this.fragment.getBinding().layoutBanner.showNativeAd(nativeAd, nativeAdConfig);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 4:
                UiResource uiResource = (UiResource) obj;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                if (uiResource instanceof LoadRequestedEvent) {
                    // The enum is matched by ordinal, so reordering its constants changes which
                    // event triggers each branch. Ordinal 21 goes back. Ordinal 22 returns to the
                    // main screen. All other ordinals, and non-LoadRequestedEvent values, are
                    // ignored.
                    // Back to the creator goes back; back to a scanned result returns to the main screen.
                    AdAnchor anchor = ((LoadRequestedEvent) uiResource).anchor;
                    // ACTION_BACK_RESULT_GENERATE_TO_CREATE skips the block below and runs goBack.
                    // Other anchors apart from TO_RESULT_CODE do nothing.
                    if (anchor != AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_CREATE) {
                        if (anchor == AdAnchor.ACTION_BACK_RESULT_GENERATE_TO_RESULT_CODE) {
                            FragmentActivity activity = this.fragment.getActivity();
                            FragmentManager fragmentManager;
                            Fragment mainHost;
                            if (activity != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
                                // The lookup uses the fully qualified class name as the tag, so it
                                // finds the host only if it was added under that same tag.
                                mainHost = fragmentManager.findFragmentByTag(MainHostFragment.class.getName());
                            } else {
                                mainHost = null;
                            }
                            if (mainHost == null) {
                                // With no main host present, or no activity, the view model is
                                // asked to open the main flow instead.
                                this.fragment.getGenerateViewModel().dispatchEvent(OpenMainFlow.instance);
                            } else {
                                FragmentActivity activity2 = this.fragment.getActivity();
                                if (activity2 != null) {
                                    FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                                    if (fragmentManager2 != null) {
                                        // Flag 0 pops every back-stack entry above the one named
                                        // after MainHostFragment and keeps that entry itself. The
                                        // name must match the one used when that transaction was
                                        // added.
                                        fragmentManager2.popBackStack(MainHostFragment.class.getName(), 0);
                                    }
                                }
                            }
                            // In both navigation paths, the rate-app prompt follows only when this
                            // is not a sandbox build and the user has not paid to remove ads.
                            if (!reorder.AppActions.INSTANCE.isSandboxBuild(this.fragment.requireContext()) && !this.fragment.getAppPreferences().isUserPaidToRemoveAds()) {
                                this.fragment.getGenerateViewModel().dispatchEvent(OpenRateApp.instance);
                            }
                        }
                    } else {
                        this.fragment.goBack();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "bm");
                // The bitmap is stored before it is displayed, so later save, share and print
                // actions use the image that is on screen.
                this.fragment.qrBitmap = bitmap;
                this.fragment.getBinding().imgQRCode.setImageBitmap(bitmap);
                return Unit.INSTANCE;
            default:
                // true saves the current bitmap if one exists. false shows the
                // permission_not_granted toast, and only if the fragment still has a context.
                if (((Boolean) obj).booleanValue()) {
                    ResultGenerateFragment resultGenerateFragment = this.fragment;
                    Bitmap bitmap2 = resultGenerateFragment.qrBitmap;
                    if (bitmap2 != null) {
                        resultGenerateFragment.saveBitmap(bitmap2);
                    }
                } else {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        FragmentExtensionsKt.showToast(context, R.string.permission_not_granted);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
