package app.billing;

/**
 * The subscription offer is being asked for, after the purchases are restored.
 */
public final class RestoreState extends ProductDetailsState {
    public static final RestoreState instance = new RestoreState();

    private RestoreState() {
        super(0);
    }

    @Override
    public String toString() {
        return "Restoring";
    }
}
