/*
 * Stateless singleton event dispatched by the home fragment's settings action, whose instances
 * compare equal by type with a fixed hash.
 */
package app.navigation;

public final class OpenSettings extends BaseAction {
    public static final OpenSettings INSTANCE = new OpenSettings();
    private OpenSettings() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenSettings;
    }
    public int hashCode() { return 1258415895; }
    public String toString() { return "OpenSettings"; }
}
