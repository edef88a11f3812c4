/*
 * Preview mode subtype whose private constructor is called only from its static initializer.
 */
package app.scan.state;

public final class PreviewHidden extends PreviewMode {
    static {
        new PreviewHidden();
    }

    private PreviewHidden() {
        super(0);
    }
}
