/*
 * Stateless singleton event that the home fragment's upgrade action sends to the main view model,
 * and equality depends only on type.
 */
package app.navigation;

public final class OpenUpgradePremium extends BaseAction {
    public static final OpenUpgradePremium INSTANCE = new OpenUpgradePremium();
    private OpenUpgradePremium() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenUpgradePremium;
    }
    public int hashCode() { return -1945331569; }
    public String toString() { return "OpenUpgradePremium"; }
}
