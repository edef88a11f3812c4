/*
 * Base of the purchase-event singletons; the int constructor ignores its argument.
 */
package app.billing;

public abstract class PurchaseEvent {
    private PurchaseEvent() {
    }

    public PurchaseEvent(int marker) {
        this();
    }
}
