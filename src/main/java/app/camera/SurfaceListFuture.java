/*
 * Combines a list of futures into one future and bounds it with a fixed timeout. attach schedules
 * a timeout task on the scheduler and wires listeners between the combined future and the
 * completer on the given executor.
 */
package app.camera;

import app.common.ExecutorProvider;
import app.concurrent.CompleterFuture;
import app.concurrent.CompletionCallback;
import app.concurrent.FutureResolver;
import app.camera.TimeoutTask;
import app.futures.FutureCallbackListener;
import app.futures.FutureFunction;
import app.futures.FutureHelpers;
import app.futures.ListFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListFuture implements FutureResolver {
    public final List surfaces;
    public final ScheduledExecutorService scheduler;
    public final boolean cancelOnTimeout;
    public final long timeoutMillis;
    public final Executor executor;

    /**
     * The timeout is fixed at 5000 ms and cancelOnTimeout at false; this constructor cannot set
     * either.
     */
    public SurfaceListFuture(ArrayList arrayList, ScheduledExecutorService scheduler, Executor executor) {
        this.surfaces = arrayList;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timeoutMillis = 5000L;
        this.cancelOnTimeout = false;
    }

    @Override
    public final Object attach(CompletionCallback completer) {
        Executor executor = this.executor;
        long timeout = this.timeoutMillis;
        List surfaceList = this.surfaces;
        FutureFunction defaultFunction = FutureHelpers.DEFAULT_FUNCTION;
        // The list is copied, so later changes to surfaces don't affect this attach.
        ListFuture listFuture = new ListFuture(new ArrayList(surfaceList), false, ExecutorProvider.get());

        TimeoutTask surfaceListFuture = new TimeoutTask(executor, listFuture, completer, timeout);
        // The timeout task runs once, 5000 ms after attach, on the scheduler.
        ScheduledFuture scheduledFuture = this.scheduler.schedule(surfaceListFuture, timeout, TimeUnit.MILLISECONDS);

        androidx.activity.m_2 task = new androidx.activity.m_2(listFuture, 13);

        CompleterFuture completerFuture = completer.future;
        // A listener is added to the completer's future only when that future exists.
        if (completerFuture != null) {
            completerFuture.addListener(task, executor);
        }

        // When the combined future finishes, this listener gets the completer, the scheduled
        // timeout handle and the cancelOnTimeout flag.
        com.bumptech.glide.manager.x_2 task2 = new com.bumptech.glide.manager.x_2(completer, scheduledFuture, this.cancelOnTimeout);
        listFuture.addListener(new FutureCallbackListener(listFuture, task2), executor);

        // The fixed string is returned whatever the surfaces are.
        return "surfaceList";
    }

}
