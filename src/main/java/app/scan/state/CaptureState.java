/*
 * Abstract base of capture states; the int constructor argument is ignored.
 */
package app.scan.state;

public abstract class CaptureState {
    public CaptureState(int marker) {
        this();
    }

    private CaptureState() {
    }
}
