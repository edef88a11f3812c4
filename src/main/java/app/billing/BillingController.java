package app.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import callbacks.AcknowledgeCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.u_2;

import flow.Flow;
import flow.MutableFlow;
import flow.MutableFlows;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import app.analytics.AppPreferences;

public final class BillingController implements BillingListener, t_2, PurchaseHistoryResponseListener {

    public final MutableFlow purchaseEvents;
    public boolean connectionRequested;
    public final Flow loadingStatus;
    public final MutableFlow loadingFlow;
    public final Flow restoreStatus;
    public static final int RESPONSE_OK;
    public final Context context;
    public final Flow vipStatus;
    public final MutableFlow vipStatusFlow;
    public final MutableFlow restoreFlow;
    public c_2 billingClient;
    public final MutableFlow subscriptionFlow;
    public final AppPreferences preferences;
    public final Flow subscriptionStatus;

    @Inject
    public BillingController(AppPreferences appPreferences, Context context) {
        super();
        this.purchaseEvents = MutableFlows.create(NoneEvent.instance);
        this.vipStatusFlow = MutableFlows.create(VipPurchaseNone.instance);
        this.vipStatus = new Flow(this.vipStatusFlow);
        this.subscriptionFlow = MutableFlows.create(SubscriptionPurchaseNone.instance);
        this.subscriptionStatus = new Flow(this.subscriptionFlow);
        this.loadingFlow = MutableFlows.create(LoadingState.instance);
        this.loadingStatus = new Flow(this.loadingFlow);
        this.restoreFlow = MutableFlows.create(InitialRestoreState.instance);
        this.restoreStatus = new Flow(this.restoreFlow);
        // created but never stored
        MutableFlows.create(NoneVipStatus.instance);
        this.preferences = appPreferences;
        this.context = context;
    }

    public final void connectIfNeeded() {
        c_2 client = this.billingClient;
        boolean ready = client != null && client.a();

        if (!ready && !this.connectionRequested) {
            this.connectionRequested = true;
            client = this.billingClient;
            if (client != null) {
                client.c(new ConnectionCallback(this));
            }
        }

    }

    public final void a(BillingResult billingResult, List purchaseList) {
        int responseCode = billingResult.a;
        if (responseCode != 0) {
            if (responseCode == 7) {
                if (purchaseList != null) {
                    for (Purchase purchase : (List<Purchase>) purchaseList) {
                        if (purchase.a().contains("vip_upgrade")) {
                            this.preferences.markUserPaidToRemoveAds();
                        } else if (purchase.a().contains("subs_qrx2_1year")) {
                            this.preferences.setUserPaidToSubscribed(true);
                        }
                    }
                }

                this.purchaseEvents.setValue(ItemAlreadyOwnedEvent.instance);
            }
        } else if (purchaseList != null) {
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                JSONObject purchaseJson = purchase.c;
                // purchase state 4 in the JSON is pending (2), anything else counts as purchased (1)
                int purchaseState;
                if (purchaseJson.optInt("purchaseState", 1) != 4) {
                    purchaseState = 1;
                } else {
                    purchaseState = 2;
                }
                switch (purchaseState) {
                    case 1:
                        if (!purchaseJson.optBoolean("acknowledged", true)) {
                            AcknowledgeCallback callback = new AcknowledgeCallback(9, purchase, this);
                            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            a_2 acknowledgePurchaseParams = new a_2(0);
                            acknowledgePurchaseParams.a = purchaseToken;
                            c_2 billingClient = this.billingClient;
                            if (billingClient != null) {
                                if (!billingClient.a()) {
                                    BillingResult result = e0_2.j;
                                    billingClient.i(c0_2.a(2, 3, result));
                                    callback.d(result);
                                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                                    u_2.f("BillingClient", "Please provide a valid purchase token.");
                                    BillingResult result = e0_2.g;
                                    billingClient.i(c0_2.a(26, 3, result));
                                    callback.d(result);
                                } else if (!billingClient.l) {
                                    BillingResult result = e0_2.b;
                                    billingClient.i(c0_2.a(27, 3, result));
                                    callback.d(result);
                                } else if (billingClient.h(new z_2(billingClient, acknowledgePurchaseParams, callback, 4), 30000L, new android.support.v4.media.h_2(billingClient, callback, 19), billingClient.d()) == null) {
                                    BillingResult result = billingClient.f();
                                    billingClient.i(c0_2.a(25, 3, result));
                                    callback.d(result);
                                }
                            }
                        }
                        break;
                    case 2:
                        if (purchase.a().contains("vip_upgrade")) {
                            this.vipStatusFlow.setValue(VipPurchasePending.instance);
                        } else if (purchase.a().contains("subs_qrx2_1year")) {
                            this.subscriptionFlow.setValue(SubscriptionPurchasePending.instance);
                        }
                        break;
                    case 0:
                        if (purchase.a().contains("vip_upgrade")) {
                            this.vipStatusFlow.setValue(VipPurchaseNone.instance);
                        } else if (purchase.a().contains("subs_qrx2_1year")) {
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
            if (billingResult.a != 0 || list == null || list.isEmpty()) {
                return;
            }

            for (Object item : list) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) item;
                if (record.a().contains("vip_upgrade")) {
                    this.preferences.markUserPaidToRemoveAds();
                } else if (record.a().contains("subs_qrx2_1year")) {
                    this.preferences.setUserPaidToSubscribed(true);
                }
            }

            this.purchaseEvents.setValue(ItemAlreadyOwnedEvent.instance);
        } catch (Exception e) {
            Log.e(BillingController.class.getName(), String.valueOf(e.getMessage()));
        }
    }

    static {
        RESPONSE_OK = 0;
        new Companion(0);
    }
}
