/*
 * Class with no fields or methods; its int constructor ignores the argument.
 */
package app.analytics;

public final class UtilityHolder {
    private UtilityHolder() { }

    public UtilityHolder(int param) { this(); }
}
