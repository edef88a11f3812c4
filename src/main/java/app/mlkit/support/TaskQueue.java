/*
 * Runs queued runnables one at a time, each on the executor it came with, in arrival order. While
 * running is set, enqueue only appends to pending.
 */
package app.mlkit.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayDeque pending = new ArrayDeque();
    public final AtomicReference failure = new AtomicReference();
    public boolean running;

    public final void runNext() {
        PendingTask next;
        synchronized (lock) {
            if (pending.isEmpty()) {
                // Only this line clears running, so runNext must follow each started runnable, or
                // later work stays queued forever.
                running = false;
                return;
            }
            next = (PendingTask) pending.remove();
        }
        runOn(next.runnable, next.executor);
    }

    public final void enqueue(Runnable runnable, Executor executor) {
        synchronized (lock) {
            if (!running) {
                running = true;
            } else {
                pending.add(new PendingTask(executor, runnable));
                return;
            }
        }
        // Started outside the lock, so an executor that runs the task inline does not hold it.
        runOn(runnable, executor);
    }

    public final void runOn(Runnable runnable, Executor executor) {
        QueuedRunnable queuedRunnable = new QueuedRunnable(0, this, runnable);
        try {
            executor.execute(queuedRunnable);
        } catch (RejectedExecutionException unused) {
            runNext();
        }
    }
}
