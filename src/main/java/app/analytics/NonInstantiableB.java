/*
 * Only the int constructor is public, and it ignores its argument.
 */
package app.analytics;

public final class NonInstantiableB {
    public NonInstantiableB(int marker) {
        this();
    }

    private NonInstantiableB() {
    }
}
