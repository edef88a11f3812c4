/*
 * Abstract base with only a public no-argument constructor and no state.
 */
package app.util;

public abstract class ValueBase {
    public ValueBase() {
    }
}
