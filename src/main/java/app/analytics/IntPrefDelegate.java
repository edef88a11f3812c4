/*
 * Property delegate that stores an int in SharedPreferences under a key computed from the property
 * by keyProvider, such as a KeyMapper case that returns a fixed key. getValue returns defaultValue
 * when the key is absent. setValue writes with apply, which saves to disk asynchronously.
 */
package app.analytics;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class IntPrefDelegate {
    public final SharedPreferences preferences;
    public final Function1 keyProvider;
    public final int defaultValue;

    public IntPrefDelegate(int defaultValue, SharedPreferences prefs, Function1 keyProv) {
        preferences = prefs;
        keyProvider = keyProv;
        this.defaultValue = defaultValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = (String)keyProvider.invoke(property);
        int defaultValue = this.defaultValue;
        return Integer.valueOf(preferences.getInt(key, defaultValue));
    }

    public final void setValue(Object thisRef, Object value, KProperty property) {
        // The value is cast before the null checks, so a non-numeric value fails with
        // ClassCastException.
        int intValue = ((Number)value).intValue();
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = preferences.edit();
        String key = (String)keyProvider.invoke(property);
        editor.putInt(key, intValue).apply();
    }
}
