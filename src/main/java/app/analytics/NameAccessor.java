/*
 * Kotlin property reference to KProperty.name; get returns the name of the property passed in, so
 * it can serve as a key provider.
 */
package app.analytics;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class NameAccessor extends PropertyReference1Impl {
    public static final NameAccessor INSTANCE = new NameAccessor();
    public NameAccessor() { super(KProperty.class, "name", "getName()Ljava/lang/String;", 0); }
    @Override
    public final Object get(Object obj) { return ((KProperty)obj).getName(); }
}
