/*
 * Singleton back-navigation event: any ActionBack equals any other, and hashCode and toString
 * return fixed values.
 */
package app.navigation;

public final class ActionBack extends BaseAction {
    public static final ActionBack INSTANCE = new ActionBack();
    private ActionBack() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ActionBack;
    }
    public int hashCode() { return -1579380409; }
    public String toString() { return "ActionBack"; }
}
