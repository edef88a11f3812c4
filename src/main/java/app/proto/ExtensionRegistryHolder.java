/*
 * Holds the protobuf extension registry shared across the app. It starts as the library's
 * generated registry, and because the field is volatile, a replacement is seen by all threads.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();

    private ExtensionRegistryHolder() {
    }
}
