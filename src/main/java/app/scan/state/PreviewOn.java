/*
 * Shared singleton for the preview mode named on, carrying no data.
 */
package app.scan.state;

public final class PreviewOn extends PreviewMode {
    public static final PreviewOn instance = new PreviewOn();

    private PreviewOn() {
        super(0);
    }
}
