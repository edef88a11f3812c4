/*
 * Identity function that returns its input cast to byte[].
 */
package app.util;

public final class ByteArrayFunction implements l7.e_2 {

    public static final ByteArrayFunction INSTANCE = new ByteArrayFunction();

    private ByteArrayFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
