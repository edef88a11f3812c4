/*
 * Two static helpers with no shared state. createPropertyReference passes a PropertyReference1Impl
 * with flags 0 through Reflection.property1 to get a KProperty for name on owner. In combineHash,
 * true (hash 1231) with result 0 and multiplier 31 gives 38161.
 */
package app.reflect;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The property references that Kotlin builds for delegated properties, made in one place.
 */
public final class PropertyReferenceFactory {
    private PropertyReferenceFactory() {
    }

    public static KProperty createPropertyReference(Class owner, String name, String signature) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }

    /** One step of a data class hash: the boolean's hash added to the running result, times multiplier. */
    public static int combineHash(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }
}
