/*
 * Singleton PurchaseEvent that BillingController emits when a product turns out to be owned
 * already, either from response code 7 or from a non-empty purchase history.
 */
package app.billing;

public final class ItemAlreadyOwnedEvent extends PurchaseEvent {
    public static final ItemAlreadyOwnedEvent instance;

    @Override
    public boolean equals(Object other) {
        // Class-only equality means a state flow already holding this event ignores a repeat of
        // it.
        if (this != other) {
            if (!(other instanceof ItemAlreadyOwnedEvent)) {
                return false;
            } else {
                ItemAlreadyOwnedEvent event = (ItemAlreadyOwnedEvent)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 527076414;
    }

    @Override
    public String toString() {
        return "ItemAlreadyOwned";
    }

    private ItemAlreadyOwnedEvent() {
        super(0);
    }

    static {
        instance = new ItemAlreadyOwnedEvent();
    }
}
