/*
 * Stateless singleton navigation event with type-based equality, a fixed hash code and its simple
 * name as string.
 */
package app.navigation;

public final class OpenMain extends BaseAction {
    public static final OpenMain INSTANCE = new OpenMain();
    private OpenMain() {
        super(0);
    }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenMain;
    }
    public int hashCode() { return -146421075; }
    public String toString() { return "OpenMain"; }
}
