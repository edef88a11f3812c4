/*
 * Holds one compile-time constant: the default index, zero.
 */
package app.history;

public final class IndexConstants {

    public static final int defaultIndex = 0;
}
