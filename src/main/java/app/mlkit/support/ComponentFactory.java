/*
 * Stateless singleton factory that builds an InstanceIdProvider from the Context it resolves from
 * the container; InstanceIdProvider's component spec uses it.
 */
package app.mlkit.support;

import android.content.Context;

import androidx.appcompat.widget.b4_2;

import components.InstanceFactory;

public final class ComponentFactory implements InstanceFactory {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    private ComponentFactory() {
    }

    @Override
    public final Object create(b4_2 container) {
        return new InstanceIdProvider((Context) container.a(Context.class));
    }
}
