/*
 * Empty holder class; the int constructor ignores its argument and delegates to the private one.
 */
package app.history;

public final class HistoryUtils {
    public HistoryUtils(int i) {
        this();
    }

    private HistoryUtils() {
    }
}
