/*
 * Holds nothing; the public constructor drops its int and calls the private one.
 */
package app.ui.factory;

public final class ViewFactoryHelper {
    public ViewFactoryHelper(int i) {
        this();
    }

    private ViewFactoryHelper() {}
}
