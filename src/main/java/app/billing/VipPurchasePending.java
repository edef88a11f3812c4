package app.billing;

/**
 * The remove-ads purchase waits for payment.
 */
public final class VipPurchasePending extends VipStatus {
    public static final VipPurchasePending instance = new VipPurchasePending();

    private VipPurchasePending() {
        super(0);
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
