/*
 * Reads and writes one boolean SharedPreferences entry on behalf of a Kotlin property. The key is
 * computed from the KProperty by keyResolver on every call, and defaultValue is returned while the
 * key is absent.
 */
package app.analytics;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreferenceDelegate {

    public final SharedPreferences preferences;
    public final Function1 keyResolver;
    public final boolean defaultValue;

    public BooleanPreferenceDelegate(SharedPreferences sharedPreferences, Function1 collectBlock, boolean z) {
        this.preferences = sharedPreferences;
        this.keyResolver = collectBlock;
        this.defaultValue = z;
    }

    public final Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is resolved on each call, so the same delegate used with two different
        // properties can reach two different keys.
        String key = (String) this.keyResolver.invoke(property);
        boolean defaultValue = this.defaultValue;
        return preferences.getBoolean(key, defaultValue);
    }

    public final void setValue(Object obj, Object obj2, KProperty kProperty) {
        // Unboxing happens before the null checks, so a null value throws here. The write uses
        // apply and goes to disk asynchronously.
        boolean booleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        SharedPreferences.Editor edit = this.preferences.edit();
        String str = (String) this.keyResolver.invoke(kProperty);
        edit.putBoolean(str, booleanValue).apply();
    }
}
