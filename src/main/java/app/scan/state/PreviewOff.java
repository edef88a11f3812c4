/*
 * Shared singleton for the preview mode named off, carrying no data.
 */
package app.scan.state;

public final class PreviewOff extends PreviewMode {
    public static final PreviewOff instance = new PreviewOff();

    private PreviewOff() {
        super(0);
    }
}
