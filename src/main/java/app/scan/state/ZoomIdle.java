/*
 * Shared singleton zoom event for the idle case, carrying no scale.
 */
package app.scan.state;

public final class ZoomIdle extends ZoomEvent {
    public static final ZoomIdle instance = new ZoomIdle();

    private ZoomIdle() {
        super(0);
    }
}
