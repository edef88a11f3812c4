/*
 * Stateless singleton event: instances compare equal by instanceof, with a constant hash code and
 * the class name as its string.
 */
package app.navigation;

public final class OpenChangeLanguage extends BaseAction {
    public static final OpenChangeLanguage INSTANCE = new OpenChangeLanguage();
    private OpenChangeLanguage() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenChangeLanguage;
    }
    public int hashCode() { return 1513455388; }
    public String toString() { return "OpenChangeLanguage"; }
}
