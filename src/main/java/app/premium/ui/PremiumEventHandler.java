/*
 * Collects values from several flows of the upgrade screen, with the kind chosen at construction
 * deciding how each value is cast and handled. Kinds 0 and 1 ignore the Boolean and start an ad
 * load or a coroutine. Kinds 2 and 3 record a purchase in AppPreferences, and kind 3 also restarts
 * MainActivity. Kind 4 fills the buy button texts from product pricing. Any other kind restarts
 * MainActivity when an ad load is requested for the close-upgrade anchor. Each branch returns
 * Unit, so emit never suspends.
 */
package app.premium.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.util.CoreUtils;
import app.util.ViewExtensionsKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.config.AdAnchor;
import app.analytics.AppPreferences;
import app.billing.ProductDetailsLoaded;
import app.billing.ProductDetailsState;
import app.billing.RemoveAdsPurchased;
import app.billing.VipStatus;
import app.billing.Subscribed;
import app.billing.SubscriptionState;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;

import applock.passwordfingerprint.applockz.common.customviews.boxshadow.BoxShadowLayout;

import com.android.billingclient.api.ProductDetails;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.text.CharsKt;

public final class PremiumEventHandler implements FlowCollector {
    /**
     * Selects the branch in emit and is fixed for the life of the instance.
     */
    public final int kind;
    public final UpgradePremiumActivity activity;

    public PremiumEventHandler(UpgradePremiumActivity upgradePremiumActivity, int i) {
        this.kind = i;
        this.activity = upgradePremiumActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        UpgradePremiumActivity upgradePremiumActivity = this.activity;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The Boolean is read only for its cast; the load is requested whatever it holds,
                // so every emission triggers it.
                CoreUtils.loadFullScreenAd(upgradePremiumActivity.getAdsManager(), upgradePremiumActivity, AdAnchor.ACTION_CLOSE_UPGRADE_PREMIUM, false, 12);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(upgradePremiumActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedDialogCoroutine(upgradePremiumActivity));
                return Unit.INSTANCE;
            case 2:
                // Only the RemoveAdsPurchased state marks the user; other VipStatus values pass
                // through without change.
                if (Intrinsics.areEqual((VipStatus) obj, RemoveAdsPurchased.INSTANCE)) {
                    AppPreferences appPreferences = upgradePremiumActivity.appPreferences;
                    // appPreferences is late-initialised; reading it before it is set throws here
                    // rather than yielding null.
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences.markUserPaidToRemoveAds();
                }
                return Unit.INSTANCE;
            case 3:
                // Only Subscribed acts, and the paid flag is written before the new activity is
                // started.
                if (Intrinsics.areEqual((SubscriptionState) obj, Subscribed.INSTANCE)) {
                    AppPreferences appPreferences2 = upgradePremiumActivity.appPreferences;
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences2.setUserPaidToSubscribed(true);
                    Intent intent = new Intent(upgradePremiumActivity, (Class<?>) MainActivity.class);
                    // Same flag value as the ad-request branch below, so both paths start
                    // MainActivity the same way.
                    intent.setFlags(268468224);
                    upgradePremiumActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 4:
                ProductDetailsState pagerList = (ProductDetailsState) obj;
                Log.d("hails", "handleObservable: " + pagerList);
                if (pagerList instanceof ProductDetailsLoaded) {
                    // numValueOf starts at 0 and is replaced only by a free phase, so without one
                    // the label shows 0 days.
                    Integer numValueOf = new Integer(0);
                    List<ProductDetails.PricingPhase> each = ((ProductDetailsLoaded) pagerList).pricingPhases.getPricingPhaseList();
                    boolean z = false;
                    // A null list is treated like a multi-phase list and goes to the else branch.
                    if (each != null && each.size() == 1) {
                        z = true;
                    }
                    if (z) {
                        // A single pricing phase: show its price on the buy button
                        ProductDetails.PricingPhase onlyPhase = each.get(0);
                        AppCompatTextView textView = upgradePremiumActivity.getBinding().tvGetFreeTrialLabel;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvGetFreeTrialLabel");
                        // With a single phase there is no trial to announce, so the trial label is
                        // hidden.
                        ViewExtensionsKt.setInvisible(textView);
                        TextView textView2 = upgradePremiumActivity.getBinding().tvBuyPremiumMessage;
                        Object[] objArr = {onlyPhase.getFormattedPrice()};
                        String strString = upgradePremiumActivity.getString(R.string.upgrade_to_premium_buy_premium_message, objArr);
                        textView2.setText(strString);
                        upgradePremiumActivity.getBinding().tvBuyPremiumMessage.setAllCaps(true);
                    } else {
                        // Stays empty unless a paid phase is found; with several paid phases the
                        // last one's price wins.
                        String subscriptionPrice = "";
                        if (each != null) {
                            // A free phase gives the trial length, a paid phase the price
                            for (ProductDetails.PricingPhase phase : each) {
                                // A zero micros amount marks the free trial phase. Example:
                                // billing period P3D gives charAt(1) = '3', so numValueOf becomes
                                // 3.
                                if (phase.getPriceAmountMicros() == 0L) {
                                    // charAt(1) needs the period to be at least two characters long,
                                    // otherwise this throws StringIndexOutOfBoundsException.
                                    numValueOf = new Integer(CharsKt.digitToInt(phase.getBillingPeriod().charAt(1)));
                                    // This lazily obtained flag chooses between the message that
                                    // names the day count and the generic start-trial message.
                                    boolean zBooleanValue = ((Boolean) upgradePremiumActivity.secondLazyView.getValue()).booleanValue();
                                    TextView textView3 = upgradePremiumActivity.getBinding().tvBuyPremiumMessage;
                                    String trialMessage;
                                    if (zBooleanValue) {
                                        trialMessage = upgradePremiumActivity.getString(R.string.upgrade_to_premium_get_day_free_trial_message, numValueOf.toString());
                                    } else {
                                        trialMessage = upgradePremiumActivity.getString(R.string.upgrade_to_premium_start_free_trial_message);
                                    }
                                    // tvBuyPremiumMessage changes only when a free phase exists;
                                    // with paid phases only it keeps whatever text it had.
                                    textView3.setText(trialMessage);
                                    upgradePremiumActivity.getBinding().tvBuyPremiumMessage.setAllCaps(true);
                                } else {
                                    subscriptionPrice = phase.getFormattedPrice();
                                }
                            }
                        }
                        AppCompatTextView textView4 = upgradePremiumActivity.getBinding().tvGetFreeTrialLabel;
                        Intrinsics.checkNotNullExpressionValue(textView4, "tvGetFreeTrialLabel");
                        ViewExtensionsKt.setVisible(textView4);
                        // Example: phases [free P3D, paid $9.99] fill the label with "3" and
                        // "$9.99"; a null list fills it with "0" and an empty price.
                        upgradePremiumActivity.getBinding().tvGetFreeTrialLabel.setText(upgradePremiumActivity.getString(R.string.upgrade_to_premium_get_free_trial_message, String.valueOf(numValueOf), subscriptionPrice));
                    }
                    BoxShadowLayout boxShadowLayout = upgradePremiumActivity.getBinding().btnBuyPremium;
                    Intrinsics.checkNotNullExpressionValue(boxShadowLayout, "btnBuyPremium");
                    // The buy button is shown on both the single-phase and multi-phase paths once
                    // prices are known.
                    ViewExtensionsKt.setVisible(boxShadowLayout);
                } else {
                    // Any state other than ProductDetailsLoaded falls back to the generic
                    // start-trial message with the trial label hidden, and still shows the buy
                    // button.
                    AppCompatTextView textView5 = upgradePremiumActivity.getBinding().tvGetFreeTrialLabel;
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvGetFreeTrialLabel");
                    ViewExtensionsKt.setInvisible(textView5);
                    upgradePremiumActivity.getBinding().tvBuyPremiumMessage.setText(upgradePremiumActivity.getString(R.string.upgrade_to_premium_start_free_trial_message));
                    upgradePremiumActivity.getBinding().tvBuyPremiumMessage.setAllCaps(true);
                    BoxShadowLayout boxShadowLayout2 = upgradePremiumActivity.getBinding().btnBuyPremium;
                    Intrinsics.checkNotNullExpressionValue(boxShadowLayout2, "btnBuyPremium");
                    ViewExtensionsKt.setVisible(boxShadowLayout2);
                }
                return Unit.INSTANCE;
            default:
                UiResource uiResource = (UiResource) obj;
                // Only a load request for the close-upgrade anchor, the same anchor the close
                // click and kind 0 use, leaves the screen; other UiResource values are ignored.
                if ((uiResource instanceof LoadRequestedEvent) && ((LoadRequestedEvent) uiResource).anchor == AdAnchor.ACTION_CLOSE_UPGRADE_PREMIUM) {
                    upgradePremiumActivity.getClass();
                    Intent intent2 = new Intent(upgradePremiumActivity, (Class<?>) MainActivity.class);
                    intent2.setFlags(268468224);
                    upgradePremiumActivity.startActivity(intent2);
                }
                return Unit.INSTANCE;
        }
    }
}
