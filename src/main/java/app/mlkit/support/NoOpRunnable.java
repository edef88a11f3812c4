/*
 * Stateless singleton whose run does nothing; ResourceCleaner uses it as the cleanup action of its
 * first reference.
 */
package app.mlkit.support;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }

    private NoOpRunnable() {
    }
}
