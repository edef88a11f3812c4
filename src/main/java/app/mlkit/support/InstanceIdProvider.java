/*
 * Keeps a per-installation instance ID in private shared preferences. It creates a random UUID on
 * the first request and returns the stored value afterwards. COMPONENT registers the class with
 * the component system, requiring MlKitContext and Context and building instances through
 * ComponentFactory.
 */
package app.mlkit.support;

import android.content.Context;

import java.util.UUID;

import components.ComponentSpec;
import components.ComponentSpecBuilder;
import components.DependencySpec;

public final class InstanceIdProvider {
    public static final ComponentSpec COMPONENT;

    public final Context context;

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two callers on the same provider cannot both miss the stored value and write
     * different UUIDs. apply writes asynchronously, but the new value is returned directly.
     */
    public final synchronized String getInstanceId() {
        String string = context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }

    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(InstanceIdProvider.class);
        builder.addDependency(DependencySpec.required(MlKitContext.class));
        builder.addDependency(DependencySpec.required(Context.class));
        builder.setFactory(ComponentFactory.INSTANCE);
        COMPONENT = builder.build();
    }
}
