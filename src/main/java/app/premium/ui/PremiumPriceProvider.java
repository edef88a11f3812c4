/*
 * Each branch reads from the given activity. Kinds 0 and 1 pull one field from the IAP config in
 * remoteConfigRepository, which throws if that late-initialised property is unset. Any other kind
 * checks the billing client before querying. The answer arrives later through a BillingCallback
 * built with kind 3, and the method itself returns Unit at once.
 */
package app.premium.ui;

import reorder.AppActions;

import app.billing.BillingCallback;
import app.billing.BillingController;
import th.RemoteConfigRepository;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies remote config values or starts the yearly subscription query, chosen by kind.
 */
public final class PremiumPriceProvider implements Function0 {
    /**
     * Picks the branch in invoke; every value other than 0 and 1 takes the billing path.
     */
    public final int kind;
    public final UpgradePremiumActivity activity;

    public PremiumPriceProvider(UpgradePremiumActivity upgradePremiumActivity, int i) {
        this.kind = i;
        this.activity = upgradePremiumActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UpgradePremiumActivity upgradePremiumActivity = this.activity;
        switch (i) {
            case 0:
                RemoteConfigRepository remoteConfigRepository = upgradePremiumActivity.remoteConfigRepository;
                if (remoteConfigRepository != null) {
                    // The config value is returned directly as the Function0 result, typed Object,
                    // so the caller casts it to the type it expects.
                    return remoteConfigRepository.fetchIapConfig().timeWaitToShowClose;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
                throw null;
            case 1:
                RemoteConfigRepository remoteConfigRepository2 = upgradePremiumActivity.remoteConfigRepository;
                if (remoteConfigRepository2 != null) {
                    return remoteConfigRepository2.fetchIapConfig().isShowDaysCountFreeTrial;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
                throw null;
            default:
                // The controller is cast from getInAppPurchaseManager, so this branch needs that
                // manager to be a BillingController.
                BillingClient client = ((BillingController) upgradePremiumActivity.getInAppPurchaseManager()).billingClient;
                boolean z = false;
                // z is true only when a client exists and is ready. A missing client counts as not
                // ready.
                if (client != null && client.isReady()) {
                    z = true;
                }
                if (z) {
                    // Query the yearly subscription once billing is ready
                    BillingController billingController = (BillingController) upgradePremiumActivity.getInAppPurchaseManager();
                    QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
                    // Both fields must be set before newBuilder.build() builds the entry placed in
                    // the list.
                    newBuilder.setProductId("subs_qrx2_1year");
                    newBuilder.setProductType("subs");
                    List listB = CollectionsKt.listOf(newBuilder.build());
                    QueryProductDetailsParams.Builder newBuilder2 = QueryProductDetailsParams.newBuilder();
                    newBuilder2.setProductList(listB);
                    QueryProductDetailsParams params = newBuilder2.build();
                    // The client is read again and null-checked before the call; if it is null the
                    // query is skipped silently.
                    BillingClient client2 = billingController.billingClient;
                    if (client2 != null) {
                        // BillingCallback receives the controller, kind 3 and the activity; the
                        // product details result is handled there, not here.
                        client2.queryProductDetailsAsync(params, new BillingCallback(billingController, 3, upgradePremiumActivity));
                    }
                } else if (!AppActions.isConnected(upgradePremiumActivity)) {
                    String string = upgradePremiumActivity.getString(R.string.alert_buy_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Offline, the user sees the buy-error alert as a message instead of a query.
                    AppActions.showMessage(upgradePremiumActivity, string);
                }
                return Unit.INSTANCE;
        }
    }
}
