package app.billing;

/**
 * The subscription is bought and acknowledged.
 */
public final class Subscribed extends SubscriptionState {
    public static final Subscribed INSTANCE = new Subscribed();

    private Subscribed() {
        super(0);
    }

    @Override
    public String toString() {
        return "Subscribed";
    }
}
