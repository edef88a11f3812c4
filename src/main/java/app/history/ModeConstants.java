/*
 * Holds one compile-time constant: the default mode, zero.
 */
package app.history;

public final class ModeConstants {

    public static final int defaultMode = 0;
}
