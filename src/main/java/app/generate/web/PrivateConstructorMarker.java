/*
 * Type whose public int constructor only delegates to the private no-argument one.
 */
package app.generate.web;

public final class PrivateConstructorMarker {
    public PrivateConstructorMarker(int i) {
        this();
    }

    private PrivateConstructorMarker() {
    }
}
