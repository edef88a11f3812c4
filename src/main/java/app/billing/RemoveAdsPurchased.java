package app.billing;

/**
 * The remove-ads purchase is bought and acknowledged.
 */
public final class RemoveAdsPurchased extends VipStatus {
    public static final RemoveAdsPurchased INSTANCE = new RemoveAdsPurchased();

    private RemoveAdsPurchased() {
        super(0);
    }

    @Override
    public String toString() {
        return "Purchased";
    }
}
