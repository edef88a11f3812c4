/*
 * Holds no state; both constructors do nothing and ignore the int.
 */
package app.generate.location;

public final class UtilityHolder {
    public UtilityHolder(int index) {
        this();
    }

    private UtilityHolder() {}
}
