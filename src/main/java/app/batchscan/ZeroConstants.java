/*
 * Holds one public int constant, VALUE, set to zero.
 */
package app.batchscan;

public final class ZeroConstants {
    public static final int VALUE = 0;
}
