/*
 * Owns one lazily started background HandlerThread named MLHandler and a LooperHandler bound to
 * its looper, shared through getInstance. runAsync wraps a callable and a fresh TaskCompleter in a
 * runnable and hands it to MainThreadExecutor, which posts it to that handler. It then returns the
 * completer's task.
 */
package app.mlkit.support;

import android.os.HandlerThread;
import android.os.Looper;

import sessions.SessionManager;

import java.util.concurrent.Callable;

import handlers.LooperHandler;
import tasks.ScanTask;
import tasks.TaskCompleter;

public final class HandlerHolder {

    public static final Object lock = new Object();
    public static HandlerHolder instance;

    public final LooperHandler handler;

    public HandlerHolder(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    public static HandlerHolder getInstance() {
        // Creation happens under the lock, so concurrent first callers start only one thread.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new HandlerHolder(handlerThread.getLooper());
            }
            return instance;
        }
    }

    public static ScanTask runAsync(Callable callable) {
        TaskCompleter completer = new TaskCompleter();
        SessionManager runnable = new SessionManager(callable, completer, 29);
        MainThreadExecutor.INSTANCE.execute(runnable);
        return completer.task;
    }
}
