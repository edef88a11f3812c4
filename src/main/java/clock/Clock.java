/*
 * A static wrapper over System.currentTimeMillis; its private constructor blocks instances.
 */
package clock;

/** The time a scanned code is stamped with: the wall clock in milliseconds. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
