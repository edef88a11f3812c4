/*
 * Abstract base of zoom events; the int constructor argument is ignored.
 */
package app.scan.state;

public abstract class ZoomEvent {
    public ZoomEvent(int marker) {
        this();
    }

    private ZoomEvent() {
    }
}
