/*
 * Adapts two fragment callbacks to one Kotlin Function1, and classId picks which one invoke runs.
 * Id 0 reacts to a Boolean signal by asking the fragment's ads manager to load an ad for the
 * fragment's ad type. Any other id takes an AdUiResource and pushes it into the fragment's
 * banner/native container, but only when the resource's anchor equals that same ad type, so
 * updates for other placements are dropped. adsManager must be set before id 0 runs.
 */
package app.intro;

import androidx.fragment.app.FragmentActivity;

import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.AdsManager;
import app.ads.AdManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdResourceLambda implements Function1 {
    /**
     * Branch selector: 0 means the ad-load callback, any other value the UI-resource callback.
     */
    public final int classId;
    public final IntroductionNativeFragment fragment;

    public AdResourceLambda(IntroductionNativeFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        IntroductionNativeFragment introductionNativeFragment = this.fragment;
        switch (id) {
            case 0:
                ((Boolean) obj).booleanValue();
                AdsManager adsManager = introductionNativeFragment.adsManager;
                // An unset adsManager raises UninitializedPropertyAccessException naming the
                // property.
                if (adsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                    throw null;
                }
                FragmentActivity requireActivity = introductionNativeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ((AdManager) adsManager).loadAd(requireActivity, introductionNativeFragment.getAdType());
                return Unit.INSTANCE;
            default:
                AdUiResource adUiResource = (AdUiResource) obj;
                Intrinsics.checkNotNullParameter(adUiResource, "uiResource");
                if (adUiResource instanceof AdUiAnchored) {
                    AdUiAnchored adUiAnchored = (AdUiAnchored) adUiResource;
                    // Each branch compares its anchor to getAdType(); a mismatch leaves the
                    // container untouched and still returns Unit.
                    if (adUiAnchored.anchor == introductionNativeFragment.getAdType()) {
                        introductionNativeFragment.getBinding().layoutBannerNative.setAdSize(adUiAnchored.adSizeType, adUiAnchored.bannerSize, adUiAnchored.resultBannerSize);
                    }
                } else if (adUiResource instanceof AdUiHidden) {
                    AdUiHidden adUiHidden = (AdUiHidden) adUiResource;
                    if (adUiHidden.anchor == introductionNativeFragment.getAdType()) {
                        introductionNativeFragment.getBinding().layoutBannerNative.setNativeFullScreenLoading();
                    }
                } else if (adUiResource instanceof AdUiLoaded) {
                    AdUiLoaded adUiLoaded = (AdUiLoaded) adUiResource;
                    if (adUiLoaded.anchor == introductionNativeFragment.getAdType()) {
                        introductionNativeFragment.getBinding().layoutBannerNative.showAdView(adUiLoaded.adView);
                    }
                } else {
                    // Only the four AdUiResource subtypes are handled; any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(adUiResource instanceof AdUiNativeLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded adUiNativeLoaded = (AdUiNativeLoaded) adUiResource;
                    if (adUiNativeLoaded.anchor == introductionNativeFragment.getAdType()) {
                        introductionNativeFragment.getBinding().layoutBannerNative.showNativeAd(adUiNativeLoaded.nativeAd, adUiNativeLoaded.config);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
