/*
 * Single-instance executor that posts every runnable to the handler of HandlerHolder's MLHandler
 * thread, not to the main thread.
 */
package app.mlkit.support;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        HandlerHolder.getInstance().handler.post(runnable);
    }
}
