/*
 * Base of the VIP-status singletons; the int constructor ignores its argument.
 */
package app.billing;

public abstract class VipStatus {
    private VipStatus() {
    }

    public VipStatus(int marker) {
        this();
    }
}
