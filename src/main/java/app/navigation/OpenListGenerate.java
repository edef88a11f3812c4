/*
 * Stateless singleton event with no payload: equals accepts any OpenListGenerate, hashCode is
 * constant, and toString returns the class name.
 */
package app.navigation;

public final class OpenListGenerate extends BaseAction {
    public static final OpenListGenerate INSTANCE = new OpenListGenerate();
    private OpenListGenerate() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenListGenerate;
    }
    public int hashCode() { return 667565351; }
    public String toString() { return "OpenListGenerate"; }
}
