/*
 * Singleton PurchaseEvent used as the starting value of purchaseEvents, meaning no event yet; its
 * constructor is private.
 */
package app.billing;

public final class NoneEvent extends PurchaseEvent {
    public static final NoneEvent instance;

    @Override
    public boolean equals(Object other) {
        // Any NoneEvent equals any other, in line with the fixed hashCode.
        if (this != other) {
            if (!(other instanceof NoneEvent)) {
                return false;
            } else {
                NoneEvent event = (NoneEvent)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1440203926;
    }

    @Override
    public String toString() {
        return "None";
    }

    private NoneEvent() {
        super(0);
    }

    static {
        instance = new NoneEvent();
    }
}
