/*
 * Connects the Play Billing client to observable state: purchase updates and purchase-history
 * results become values on Kotlin state flows and flags saved in AppPreferences. Each
 * MutableStateFlow has a read-only StateFlow view beside it, except purchaseEvents, which callers
 * see directly. connectIfNeeded starts the client connection at most once, and results then arrive
 * through onPurchasesUpdated and onPurchaseHistoryResponse. Bought items are acknowledged through
 * an AcknowledgeCallback, while pending or unspecified purchases update vipStatusFlow or
 * subscriptionFlow right away.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import callbacks.AcknowledgeCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.analytics.AppPreferences;

@Singleton
public final class BillingController implements BillingListener, PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    /**
     * Carries one-off outcomes such as ItemAlreadyOwnedEvent and is public as a MutableStateFlow,
     * so any holder can also set it; because StateFlow drops a value equal to the current one, two
     * ItemAlreadyOwnedEvent values in a row reach collectors only once.
     */
    public final MutableStateFlow purchaseEvents;
    /**
     * Raised by connectIfNeeded on its first attempt; nothing in this class clears it, so later
     * calls here never start another connection.
     */
    public boolean connectionRequested;
    public final StateFlow loadingStatus;
    public final MutableStateFlow loadingFlow;
    public final StateFlow restoreStatus;
    /**
     * Set to 0 in the static initializer, which is Play Billing's OK response code; the callbacks
     * below compare against the literal 0.
     */
    public static final int RESPONSE_OK;
    public final Context context;
    public final StateFlow vipStatus;
    public final MutableStateFlow vipStatusFlow;
    public final MutableStateFlow restoreFlow;
    /**
     * Not assigned in the constructor; every use below checks for null and skips the call when it
     * is null.
     */
    public BillingClient billingClient;
    public final MutableStateFlow subscriptionFlow;
    public final AppPreferences preferences;
    public final StateFlow subscriptionStatus;

    @Inject
    public BillingController(AppPreferences appPreferences, @ApplicationContext Context context) {
        super();
        // Each flow starts at its neutral singleton, and each public StateFlow is a read-only view
        // of the MutableStateFlow built just before it, so writes go only through the mutable
        // field.
        this.purchaseEvents = StateFlowKt.MutableStateFlow(NoneEvent.instance);
        this.vipStatusFlow = StateFlowKt.MutableStateFlow(NoneVipStatus.instance);
        this.vipStatus = FlowKt.asStateFlow(this.vipStatusFlow);
        this.subscriptionFlow = StateFlowKt.MutableStateFlow(SubscriptionPurchaseNone.instance);
        this.subscriptionStatus = FlowKt.asStateFlow(this.subscriptionFlow);
        this.loadingFlow = StateFlowKt.MutableStateFlow(LoadingState.instance);
        this.loadingStatus = FlowKt.asStateFlow(this.loadingFlow);
        this.restoreFlow = StateFlowKt.MutableStateFlow(InitialRestoreState.instance);
        this.restoreStatus = FlowKt.asStateFlow(this.restoreFlow);
        // created but never stored
        StateFlowKt.MutableStateFlow(NoneVipStatus.instance);
        this.preferences = appPreferences;
        this.context = context;
    }

    public final void connectIfNeeded() {
        BillingClient client = this.billingClient;
        // A null client counts as not ready, so the request branch is taken; the flag then blocks
        // any repeat.
        boolean ready = client != null && client.isReady();

        if (!ready && !this.connectionRequested) {
            // The flag is raised before the null check, so it is set even if no connection
            // actually starts.
            this.connectionRequested = true;
            client = this.billingClient;
            if (client != null) {
                client.startConnection(new ConnectionCallback(this));
            }
        }

    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchaseList) {
        // Play Billing codes: 0 is OK and 7 is ITEM_ALREADY_OWNED; any other code returns without
        // touching preferences or flows.
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            if (responseCode == 7) {
                if (purchaseList != null) {
                    for (Purchase purchase : (List<Purchase>) purchaseList) {
                        // Because of the else-if, a purchase listing both product ids records only
                        // the vip flag.
                        if (purchase.getProducts().contains("vip_upgrade")) {
                            this.preferences.markUserPaidToRemoveAds();
                        } else if (purchase.getProducts().contains("subs_qrx2_1year")) {
                            this.preferences.setUserPaidToSubscribed(true);
                        }
                    }
                }

                // Emitted even when purchaseList is null, so collectors learn the item is owned
                // whether or not purchase details came back.
                this.purchaseEvents.setValue(ItemAlreadyOwnedEvent.instance);
            }
        } else if (purchaseList != null) {
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                // 1 is purchased, 2 is pending
                int purchaseState = purchase.getPurchaseState();
                switch (purchaseState) {
                    case 1:
                        // Purchases that are already acknowledged need no work; others are
                        // acknowledged with their token, and the result goes to
                        // AcknowledgeCallback, which holds this controller.
                        if (!purchase.isAcknowledged()) {
                            AcknowledgeCallback callback = new AcknowledgeCallback(9, purchase, this);
                            String purchaseToken = purchase.getPurchaseToken();
                            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            BillingClient billingClient = this.billingClient;
                            if (billingClient != null) {
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, callback);
                            }
                        }
                        break;
                    case 2:
                        if (purchase.getProducts().contains("vip_upgrade")) {
                            this.vipStatusFlow.setValue(VipPurchasePending.instance);
                        } else if (purchase.getProducts().contains("subs_qrx2_1year")) {
                            this.subscriptionFlow.setValue(SubscriptionPurchasePending.instance);
                        }
                        break;
                    // State 0 is Play Billing's unspecified state, so the matching status is reset
                    // to its None singleton.
                    case 0:
                        if (purchase.getProducts().contains("vip_upgrade")) {
                            this.vipStatusFlow.setValue(NoneVipStatus.instance);
                        } else if (purchase.getProducts().contains("subs_qrx2_1year")) {
                            this.subscriptionFlow.setValue(SubscriptionPurchaseNone.instance);
                        }
                        break;
                }
            }
        }

    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        try {
            // A failed, null or empty history leaves both preferences and purchaseEvents as they
            // were.
            if (billingResult.getResponseCode() != 0 || list == null || list.isEmpty()) {
                return;
            }

            for (Object item : list) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) item;
                if (record.getProducts().contains("vip_upgrade")) {
                    this.preferences.markUserPaidToRemoveAds();
                } else if (record.getProducts().contains("subs_qrx2_1year")) {
                    this.preferences.setUserPaidToSubscribed(true);
                }
            }

            // Sent after the loop whenever the history was non-empty, even if no record matched
            // either product id.
            this.purchaseEvents.setValue(ItemAlreadyOwnedEvent.instance);
        } catch (Exception e) {
            // Any exception, such as a ClassCastException from an item that is not a record, is
            // logged under the class name; String.valueOf turns a null message into the text null.
            Log.e(BillingController.class.getName(), String.valueOf(e.getMessage()));
        }
    }

    static {
        RESPONSE_OK = 0;
        new Companion(0);
    }
}
