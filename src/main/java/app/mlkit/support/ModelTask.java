/*
 * Base for model-backed work that runs callables one after another through a per-object TaskQueue,
 * with cancellation. schedule expects activeCount to be positive and returns an already canceled
 * task for a canceled token. Otherwise it queues a runnable that carries this task, both tokens,
 * the callable and a completer. load and release are left to subclasses.
 */
package app.mlkit.support;

import androidx.appcompat.app.t_2;
import androidx.core.view.c2_2;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CancelSignal;
import tasks.CancelSignalSource;
import tasks.ScanTask;
import tasks.TaskCompleter;

public abstract class ModelTask {
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final TaskQueue serialQueue = new TaskQueue();
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public abstract void load()
            throws MlKitException;

    public abstract void release();

    public final ScanTask schedule(Executor executor, Callable callable, CancelSignal cancellationToken) {
        com.google.android.gms.common.internal.p_2.m(activeCount.get() > 0);
        if (cancellationToken.isCanceled()) {
            ScanTask canceledTask = new ScanTask();
            canceledTask.markCanceled();
            return canceledTask;
        }
        // A fresh token source is created for each call. Its token goes to the completer, so the
        // returned task is tied to this source rather than to the caller's token.
        CancelSignalSource cancellationTokenSource = new CancelSignalSource();
        TaskCompleter completer = new TaskCompleter(cancellationTokenSource.token);
        t_2 guardedExecutor = new t_2(executor, cancellationToken, cancellationTokenSource, completer);

        c2_2 taskRunnable = new c2_2(this, cancellationToken, cancellationTokenSource, callable, completer, 6, 0);
        serialQueue.enqueue(taskRunnable, guardedExecutor);
        return completer.task;
    }
}
