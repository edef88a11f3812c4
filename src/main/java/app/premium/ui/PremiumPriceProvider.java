package app.premium.ui;

import app.util.AppActions;
import app.util.CoroutineScopeProvider;

import app.billing.BillingController;
import app.core.RemoteConfigRepository;
import app.dispatch2.ResultCallbackWrapper;
import app.loader2.RemoteConfigRepositoryImpl;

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
     * Selects the branch in invoke: 0 returns closeButtonDelay, 1 returns showTrialDays, and any
     * other value runs the billing query.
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
                // remoteConfigRepository is a late-initialised property. Reading it before it is
                // set throws UninitializedPropertyAccessException instead of yielding null.
                RemoteConfigRepository remoteConfigRepository = upgradePremiumActivity.remoteConfigRepository;
                if (remoteConfigRepository != null) {
                    return ((RemoteConfigRepositoryImpl) remoteConfigRepository).fetchIapConfig().closeButtonDelay;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
                throw null;
            case 1:
                RemoteConfigRepository remoteConfigRepository2 = upgradePremiumActivity.remoteConfigRepository;
                if (remoteConfigRepository2 != null) {
                    return ((RemoteConfigRepositoryImpl) remoteConfigRepository2).fetchIapConfig().showTrialDays;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
                throw null;
            default:
                com.android.billingclient.api.c_2 client = ((BillingController) upgradePremiumActivity.getInAppPurchaseManager()).billingClient;
                boolean z = false;
                // z is true only when a client exists and client.a() returns true. A missing
                // client counts as not ready.
                if (client != null && client.a()) {
                    z = true;
                }
                if (z) {
                    // Query the yearly subscription once billing is ready
                    BillingController billingController = (BillingController) upgradePremiumActivity.getInAppPurchaseManager();
                    com.android.billingclient.api.v_2 newBuilder = new com.android.billingclient.api.v_2(0);
                    // Both fields must be set before newBuilder.a() builds the entry placed in the
                    // list.
                    newBuilder.a = "subs_qrx2_1year";
                    newBuilder.b = "subs";
                    List listB = CollectionsKt.listOf(newBuilder.a());
                    com.android.billingclient.api.u_2 newBuilder2 = new com.android.billingclient.api.u_2(0);
                    newBuilder2.a(listB);
                    com.android.billingclient.api.x_2 params = new com.android.billingclient.api.x_2(newBuilder2);
                    com.android.billingclient.api.c_2 client2 = billingController.billingClient;
                    // The client is read again; if it is null by now, the query is skipped without
                    // notice.
                    if (client2 != null) {
                        client2.b(params, new ResultCallbackWrapper(10, billingController, upgradePremiumActivity));
                    }
                } else if (!CoroutineScopeProvider.isConnected(upgradePremiumActivity)) {
                    // Reached only when billing is not ready and the device is offline. When
                    // billing is not ready but the device is online, nothing is shown, and the
                    // method still returns Unit.
                    String string = upgradePremiumActivity.getString(R.string.alert_buy_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppActions.showMessage(upgradePremiumActivity, string);
                }
                return Unit.INSTANCE;
        }
    }
}
