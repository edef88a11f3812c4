/*
 * A class with no state whose public constructor ignores its int argument.
 */
package app.scan.flow;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(int marker) {
        this();
    }
}
