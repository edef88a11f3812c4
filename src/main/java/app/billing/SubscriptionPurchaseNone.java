package app.billing;

/**
 * No subscription purchase is known.
 */
public final class SubscriptionPurchaseNone extends SubscriptionState {
    public static final SubscriptionPurchaseNone instance = new SubscriptionPurchaseNone();

    private SubscriptionPurchaseNone() {
        super(0);
    }

    @Override
    public String toString() {
        return "None";
    }
}
