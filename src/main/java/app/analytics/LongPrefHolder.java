package app.analytics;

import android.content.SharedPreferences;

import kotlinfunctions.CollectBlock;

/**
 * Holds a long preference's store, key provider and default; this class has no read or write
 * methods.
 */
public final class LongPrefHolder {
    public final SharedPreferences preferences;
    public final CollectBlock keyProvider;
    public final long defaultValue;

    public LongPrefHolder(long defaultValue, SharedPreferences prefs, CollectBlock keyProv) {
        preferences = prefs;
        keyProvider = keyProv;
        this.defaultValue = defaultValue;
    }
}
