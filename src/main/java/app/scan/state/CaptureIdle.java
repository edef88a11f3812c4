/*
 * Shared singleton for the capture state that carries no image data.
 */
package app.scan.state;

public final class CaptureIdle extends CaptureState {
    public static final CaptureIdle instance = new CaptureIdle();

    private CaptureIdle() {
        super(0);
    }
}
