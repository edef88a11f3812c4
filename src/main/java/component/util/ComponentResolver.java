/*
 * Resolves a component of the requested class from a holder. A Component is cast directly, a
 * ValueSource is unwrapped and resolved again, and any other holder throws IllegalStateException.
 */
package component.util;

import app.util2.Component;
import app.util2.ValueSource;

public final class ComponentResolver {
    private ComponentResolver() {
    }

    public static Object resolve(final Class componentClass, final Object componentHolder) {
        if (componentHolder instanceof Component) {
            // Throws ClassCastException if the Component is not an instance of componentClass.
            return componentClass.cast(componentHolder);
        } else if (componentHolder instanceof ValueSource) {
            return resolve(componentClass, ((ValueSource) componentHolder).getValue());
        } else {
            throw new IllegalStateException(String.format(
                    "Given component holder %s does not implement %s or %s",
                    componentHolder.getClass(), Component.class, ValueSource.class
            ));
        }
    }
}
