/*
 * Singleton PurchaseEvent meaning the billing connection dropped; the private constructor leaves
 * the static instance as the only object.
 */
package app.billing;

public final class DisconnectEvent extends PurchaseEvent {
    public static final DisconnectEvent instance;

    @Override
    public boolean equals(Object other) {
        // Any DisconnectEvent equals any other, consistent with the constant hashCode, so
        // state-flow comparisons treat every reference as the same value.
        if (this != other) {
            if (!(other instanceof DisconnectEvent)) {
                return false;
            } else {
                DisconnectEvent event = (DisconnectEvent)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -106467462;
    }

    @Override
    public String toString() {
        return "Disconnect";
    }

    private DisconnectEvent() {
        super(0);
    }

    static {
        instance = new DisconnectEvent();
    }
}
