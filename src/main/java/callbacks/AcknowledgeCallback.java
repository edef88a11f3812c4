/*
 * A Play Billing listener for one purchase's acknowledgement. On success it maps the purchase's
 * product ID onto the matching state in BillingController's flows, which their collectors then
 * observe.
 */
package callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.billing.BillingController;
import app.billing.RemoveAdsPurchased;
import app.billing.Subscribed;

/**
 * Answer to the acknowledgement that BillingController.onPurchasesUpdated sends for a bought
 * purchase: once acknowledged, the remove-ads item reads as purchased and the yearly subscription
 * as subscribed. The premium screen stores the paid flags when it sees these states.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final BillingController controller;

    public AcknowledgeCallback(int kind, Purchase purchase, BillingController controller) {
        this.purchase = purchase;
        this.controller = controller;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 is BillingResponseCode.OK; any other result leaves both flows unchanged.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // The remove-ads ID is checked first, so a purchase listing both products updates only
        // vipStatusFlow. A purchase with neither ID changes nothing.
        if (purchase.getProducts().contains("vip_upgrade")) {
            controller.vipStatusFlow.setValue(RemoveAdsPurchased.INSTANCE);
        } else if (purchase.getProducts().contains("subs_qrx2_1year")) {
            controller.subscriptionFlow.setValue(Subscribed.INSTANCE);
        }
    }
}
