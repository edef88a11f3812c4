package app.billing;

/**
 * State of the yearly subscription purchase (BillingController.subscriptionStatus).
 */
public abstract class SubscriptionState {
    private SubscriptionState() {
    }

    public SubscriptionState(int marker) {
        this();
    }
}
