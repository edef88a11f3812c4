/*
 * Stateless singleton event that the home fragment's history action dispatches through the main
 * view model, and equality is by type alone.
 */
package app.navigation;

public final class OpenHistory extends BaseAction {
    public static final OpenHistory INSTANCE = new OpenHistory();
    private OpenHistory() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenHistory;
    }
    public int hashCode() { return 1752533792; }
    public String toString() { return "OpenHistory"; }
}
