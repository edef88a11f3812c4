/*
 * Shared singleton zoom event for a reset, carrying no scale value.
 */
package app.scan.state;

public final class ZoomReset extends ZoomEvent {
    public static final ZoomReset instance = new ZoomReset();

    private ZoomReset() {
        super(0);
    }
}
