/*
 * A holder that keeps no state. Both constructors finish without storing anything.
 */
package app.remoteconfig;

public final class ParamHolder {
    /**
     * The int argument is not kept; the call only delegates to the private constructor.
     */
    public ParamHolder(int i) {
        this();
    }

    private ParamHolder() {
    }
}
