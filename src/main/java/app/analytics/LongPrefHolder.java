/*
 * Holds the SharedPreferences, key provider and default value for a long preference, in the same
 * shape as the int and String delegates.
 */
package app.analytics;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class LongPrefHolder {
    public final SharedPreferences preferences;
    public final Function1 keyProvider;
    public final long defaultValue;

    public LongPrefHolder(long defaultValue, SharedPreferences prefs, Function1 keyProv) {
        preferences = prefs;
        keyProvider = keyProv;
        this.defaultValue = defaultValue;
    }
}
