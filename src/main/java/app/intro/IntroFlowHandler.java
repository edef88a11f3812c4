/*
 * Flow collector for IntroductionActivity whose behaviour is picked by variant. Variant 0 reacts
 * to a Boolean emission by loading the ANCHORED_INTRODUCTION_BOTTOM ad and the intro-to-home
 * full-screen ad, then the scan or permission anchor depending on camera permission. Any other
 * variant handles UI resources: a LoadRequestedEvent whose anchor maps to branch 1 in
 * AnchorSwitchMap logs a one-time event, then starts the premium or main screen and finishes the
 * activity. Every path returns Unit.
 */
package app.intro;

import app.ads.AdManager;
import app.ads.config.AdAnchor;
import app.analytics.AnalyticsManager;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import reorder.AppActions;
import app.util.CoreUtils;
import app.util.FragmentExtensionsKt;
import app.wire.WireUtils;

import android.content.Intent;
import android.os.Bundle;

import com.ralvalix.barcodescanner.qrcodereader.App;
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

public final class IntroFlowHandler implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for the ad-loading collector, any other value for the
     * UI-resource collector.
     */
    public final int variant;
    /**
     * Activity whose ads manager, preferences and page values are read, and which is started from
     * and finished.
     */
    public final IntroductionActivity lazyView;

    public IntroFlowHandler(IntroductionActivity introductionActivity, int i) {
        this.variant = i;
        this.lazyView = introductionActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        IntroductionActivity introductionActivity = this.lazyView;
        switch (i) {
            // Every Boolean emission, true or false, runs the same loads below.
            case 0:
                ((Boolean) obj).booleanValue();
                ((AdManager) introductionActivity.getAdsManager()).loadAd(introductionActivity, AdAnchor.ANCHORED_INTRODUCTION_BOTTOM);
                CoreUtils.loadFullScreenAd(introductionActivity.getAdsManager(), introductionActivity, AdAnchor.ACTION_OPEN_INTRO_TO_HOME, false, 12);
                // With camera permission the scan anchor is loaded and the method returns early;
                // without it, the permission anchor is loaded and the switch breaks.
                if (FragmentExtensionsKt.hasCameraPermission(introductionActivity)) {
                    ((AdManager) introductionActivity.getAdsManager()).loadAd(introductionActivity, AdAnchor.ANCHORED_SCAN_BOTTOM);
                    return Unit.INSTANCE;
                }
                ((AdManager) introductionActivity.getAdsManager()).loadAd(introductionActivity, AdAnchor.ANCHORED_PERMISSION_BOTTOM);
                break;
            default:
                UiResource uiResource = (UiResource) obj;
                // Other UiResource types fall through with no action.
                if (uiResource instanceof LoadRequestedEvent) {
                    AdAnchor adAnchor = ((LoadRequestedEvent) uiResource).anchor;
                    // Ordinals not set in ANCHOR_SWITCH read 0 and go to default, so only the one
                    // mapped anchor navigates.
                    switch (AnchorSwitchMap.ANCHOR_SWITCH[adAnchor.ordinal()]) {
                        case 1:
                            if (App.isDebugBuild) {
                                // Clearing the flag right after the check means later passes
                                // through this branch skip the log.
                                App.isDebugBuild = false;
                                AnalyticsManager analyticsManager = introductionActivity.analyticsManager;
                                WireUtils.logEvent(analyticsManager, "pass_intro_first");
                            }
                            // The premium-or-main choice applies only when the user has neither
                            // paid to remove ads nor subscribed and firstPageAction is true.
                            if (!introductionActivity.getAppPreferences().isUserPaidToRemoveAds2() && !introductionActivity.getAppPreferences().isUserPaidToSubscribed2() && ((Boolean) introductionActivity.firstPageAction.getValue()).booleanValue()) {
                                // With firstPageAction true: secondPageAction true and the
                                // first-open flag true gives MainActivity; if either is false,
                                // UpgradePremiumActivity opens.
                                Intent intent2 = new Intent(introductionActivity, !((Boolean) introductionActivity.secondPageAction.getValue()).booleanValue() || !introductionActivity.getAppPreferences().isShowUpgradePremiumFirstOpenApp2() ? UpgradePremiumActivity.class : MainActivity.class);
                                Bundle bundle = new Bundle();
                                // Only this path puts KEY_IS_OPEN_FROM_SPLASH_INTRO in the intent;
                                // the direct MainActivity path below sends no extras.
                                bundle.putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true);
                                intent2.setFlags(268468224);
                                intent2.putExtras(bundle);
                                introductionActivity.startActivity(intent2);
                                // Both exits finish the activity right after starting the next
                                // screen, so the intro does not stay open behind it.
                                introductionActivity.finish();
                                break;
                            }
                            // Reached when the user has paid or subscribed, or firstPageAction is
                            // false.
                            Intent intent = new Intent(introductionActivity, MainActivity.class);
                            intent.setFlags(268468224);
                            introductionActivity.startActivity(intent);
                            introductionActivity.finish();
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
