/*
 * Singleton LoadState and the starting value of BillingController's loadingFlow; the private
 * constructor keeps instance as the only object.
 */
package app.billing;

public final class LoadingState extends LoadState {
    public static final LoadingState instance;

    @Override
    public boolean equals(Object other) {
        // Equality by class, paired with a constant hashCode, makes every reference compare equal.
        if (this != other) {
            if (!(other instanceof LoadingState)) {
                return false;
            } else {
                LoadingState state = (LoadingState)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 258130262;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    private LoadingState() {
        super(0);
    }

    static {
        instance = new LoadingState();
    }
}
