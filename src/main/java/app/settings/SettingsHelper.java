/*
 * Holds no state or behaviour; the int constructor ignores its argument.
 */
package app.settings;

public final class SettingsHelper {
    public SettingsHelper(int i) {
        this();
    }

    private SettingsHelper() {}
}
