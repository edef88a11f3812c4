/*
 * Empty type whose public constructor discards its int argument.
 */
package app.loader2;

public final class HelperMarker {
    public HelperMarker(int i) {
        this();
    }

    private HelperMarker() {}
}
