package app.billing;

/**
 * Progress of the billing product queries (BillingController.loadingStatus).
 */
public abstract class LoadState {
    private LoadState() {
    }

    public LoadState(int marker) {
        this();
    }
}
