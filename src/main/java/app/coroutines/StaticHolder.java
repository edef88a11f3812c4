/*
 * Stateless holder; the int constructor ignores its marker and delegates to the private one.
 */
package app.coroutines;

public final class StaticHolder {
    public StaticHolder(int marker) {
        this();
    }

    private StaticHolder() {
    }
}
