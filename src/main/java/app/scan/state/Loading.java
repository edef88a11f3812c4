/*
 * Result subtype for loading; its value is always null and mask is ignored.
 */
package app.scan.state;

public final class Loading extends Result {
    public final Object value = null;

    public Loading() {
        this(0);
    }

    public Loading(int mask) {
        super(0);
    }
}
