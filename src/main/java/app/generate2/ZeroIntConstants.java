/*
 * Holds a single int constant, ZERO, set to 0 in a static initializer.
 */
package app.generate2;

public final class ZeroIntConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
