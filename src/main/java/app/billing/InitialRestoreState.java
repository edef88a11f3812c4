package app.billing;

/**
 * The subscription offer is not asked for yet.
 */
public final class InitialRestoreState extends ProductDetailsState {
    public static final InitialRestoreState instance = new InitialRestoreState();

    private InitialRestoreState() {
        super(0);
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
