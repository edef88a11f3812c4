/*
 * Abstract base of preview modes; the int constructor argument is ignored.
 */
package app.scan.state;

public abstract class PreviewMode {
    public PreviewMode(int marker) {
        this();
    }

    private PreviewMode() {
    }
}
