/*
 * Terminal load state holding whether loading succeeded. Equality and hash depend only on that
 * flag, so two instances with the same outcome are interchangeable as keys.
 */
package app.loader2;

public final class Complete extends State {
    public final boolean isSuccess;

    public Complete(boolean isSuccess) {
        super(0);
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Complete)) {
            return false;
        }
        Complete other = (Complete) o;
        // Only the flag is compared, so `Complete(true)` equals any other `Complete(true)`.
        return isSuccess == other.isSuccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isSuccess);
    }

    @Override
    public final String toString() {
        return "Complete(isSuccess=" + isSuccess + ")";
    }
}
