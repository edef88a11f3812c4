package app.billing;

/**
 * State of the subscription offer that the premium screen shows (BillingController.restoreStatus).
 */
public abstract class ProductDetailsState {
    private ProductDetailsState() {
    }

    public ProductDetailsState(int marker) {
        this();
    }
}
