/*
 * Property delegate that stores a Fragment property in the fragment's arguments Bundle under the
 * property's name. setValue creates the Bundle if needed and picks a typed put by the value's
 * runtime type; getValue reads the same key back and throws when nothing is there.
 */
package app.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class FragmentArgumentDelegate {

    @SuppressWarnings("unchecked")
    public final <T> T getValue(Object thisRef, KProperty property) {
        Fragment fragment = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String name = property.getName();
        Bundle arguments = fragment.getArguments();
        Object missing = null;
        Object stored = missing;
        // A missing arguments Bundle, a missing key and a stored null all leave result null and
        // end in the IllegalStateException below.
        if (arguments != null) {
            stored = arguments.get(name);
        }

        Object result = missing;
        if (stored != null) {
            result = stored;
        }

        if (result != null) {
            return (T) result;
        } else {
            StringBuilder message = new StringBuilder("Property ");
            message.append(property.getName());
            message.append(" could not be read");
            throw new IllegalStateException(message.toString());
        }
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        Fragment fragment = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null values are rejected, so the delegate never stores a null that getValue would then
        // report as unreadable.
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle currentArguments = fragment.getArguments();
        Bundle arguments = currentArguments;
        // The Bundle is created and attached before writing, so the first setValue on a fragment
        // without arguments still persists.
        if (currentArguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }

        String name = property.getName();
        Intrinsics.checkNotNullParameter(name, "key");
        // Branch order matters: String is tested before CharSequence, so "abc" uses putString
        // while a StringBuilder uses putCharSequence, and Bundle is tested before Parcelable
        // because a Bundle is itself Parcelable.
        if (value instanceof Boolean) {
            arguments.putBoolean(name, (Boolean) value);
        } else if (value instanceof String) {
            arguments.putString(name, (String) value);
        } else if (value instanceof Integer) {
            arguments.putInt(name, ((Number) value).intValue());
        } else if (value instanceof Short) {
            arguments.putShort(name, ((Number) value).shortValue());
        } else if (value instanceof Long) {
            arguments.putLong(name, ((Number) value).longValue());
        } else if (value instanceof Byte) {
            arguments.putByte(name, ((Number) value).byteValue());
        } else if (value instanceof byte[]) {
            arguments.putByteArray(name, (byte[]) value);
        } else if (value instanceof Character) {
            arguments.putChar(name, (Character) value);
        } else if (value instanceof char[]) {
            arguments.putCharArray(name, (char[]) value);
        } else if (value instanceof CharSequence) {
            arguments.putCharSequence(name, (CharSequence) value);
        } else if (value instanceof Float) {
            arguments.putFloat(name, ((Number) value).floatValue());
        } else if (value instanceof Bundle) {
            arguments.putBundle(name, (Bundle) value);
        } else if (value instanceof Parcelable) {
            arguments.putParcelable(name, (Parcelable) value);
        } else {
            // Types not matched above, such as a Double or an int[], fall back to putSerializable;
            // a value that is not Serializable throws instead.
            if (!(value instanceof Serializable)) {
                StringBuilder message = new StringBuilder("Type of property ");
                message.append(name);
                message.append(" is not supported");
                throw new IllegalStateException(message.toString());
            }

            arguments.putSerializable(name, (Serializable) value);
        }
    }
}
