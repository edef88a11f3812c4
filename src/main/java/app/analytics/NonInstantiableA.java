/*
 * Only the int constructor is public, and it ignores its argument.
 */
package app.analytics;

public final class NonInstantiableA {

    public NonInstantiableA(int marker) {
        this();
    }

    private NonInstantiableA() {
    }
}
