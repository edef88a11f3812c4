/*
 * Immutable wrapper around a single HeldComponent reference.
 */
package app.mlkit.support;

import registry.HeldComponent;

public final class ComponentHolder {
    public final HeldComponent component;

    public ComponentHolder(HeldComponent component) {
        this.component = component;
    }
}
