package app.billing;

/**
 * The subscription purchase waits for payment.
 */
public final class SubscriptionPurchasePending extends SubscriptionState {
    public static final SubscriptionPurchasePending instance = new SubscriptionPurchasePending();

    private SubscriptionPurchasePending() {
        super(0);
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
