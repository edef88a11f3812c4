package app.billing;

/**
 * The in-app purchase manager as screens hold it (UpgradePremiumActivity.getInAppPurchaseManager);
 * BillingController is the implementation they cast it to.
 */
public interface BillingListener {
}
