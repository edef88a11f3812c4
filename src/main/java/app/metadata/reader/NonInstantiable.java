/*
 * From outside, instances come only through the int constructor, which ignores its argument.
 */
package app.metadata.reader;

public final class NonInstantiable {
    public NonInstantiable(int marker) {
        this();
    }

    private NonInstantiable() { }
}
