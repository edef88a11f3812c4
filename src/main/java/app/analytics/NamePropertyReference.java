/*
 * Provides one shared property reference that maps any KProperty to its name: get casts its
 * argument to KProperty and returns getName().
 */
package app.analytics;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class NamePropertyReference extends PropertyReference1Impl {
    public static final NamePropertyReference INSTANCE = new NamePropertyReference();

    public NamePropertyReference() {
        super(KProperty.class, "name", "getName()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((KProperty) obj).getName();
    }
}
