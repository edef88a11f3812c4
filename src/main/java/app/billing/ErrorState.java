/*
 * Singleton LoadState for a failed load; the private constructor leaves the static instance as the
 * only object.
 */
package app.billing;

public final class ErrorState extends LoadState {
    public static final ErrorState instance;

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, matching the fixed hashCode, so a flow already holding this
        // state sees no change when it is set again.
        if (this != other) {
            if (!(other instanceof ErrorState)) {
                return false;
            } else {
                ErrorState state = (ErrorState)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 744747170;
    }

    @Override
    public String toString() {
        return "Error";
    }

    private ErrorState() {
        super(0);
    }

    static {
        instance = new ErrorState();
    }
}
