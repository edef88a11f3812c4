/*
 * Property delegate that stores a String in SharedPreferences under a key computed from the
 * property by keyProvider. getValue returns defaultValue when the key is absent, and setValue
 * writes with apply, which saves asynchronously.
 */
package app.analytics;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class StringPrefDelegate {
    public final SharedPreferences preferences;
    public final Function1 keyProvider;
    public final String defaultValue;

    public StringPrefDelegate(SharedPreferences preferences1, String defaultValue, Function1 keyProv) {
        preferences = preferences1;
        keyProvider = keyProv;
        this.defaultValue = defaultValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = (String)keyProvider.invoke(property);
        String def = this.defaultValue;
        String fromPrefs = preferences.getString(key, def);
        // Falls back to the default when the preferences return null, so a non-null default always
        // gives a non-null result.
        return fromPrefs == null ? def : fromPrefs;
    }

    public final void setValue(Object thisRef, Object value, KProperty property) {
        String strValue = (String)value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value is rejected here before the editor is opened, so nothing is written.
        Intrinsics.checkNotNullParameter(strValue, "value");
        SharedPreferences.Editor editor = preferences.edit();
        String key = (String)keyProvider.invoke(property);
        editor.putString(key, strValue).apply();
    }
}
