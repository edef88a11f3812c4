/*
 * Empty type whose public constructor discards its int argument.
 */
package app.loader2;

public final class EmptyMarker {
    public EmptyMarker(int i) {
        this();
    }

    private EmptyMarker() {}
}
