/*
 * Packs many small deferred jobs into one Runnable: the int kind picks a branch of the switch in
 * run(), and the two Object slots carry that branch's inputs, which the branch casts to the types
 * it expects. The branches cover view and fragment callbacks, table observer notification, passing
 * cancellation between futures, finishing an access-token refresh, and queueing, persisting,
 * retrying and sending app events. They also cover install pinging, view indexing and billing
 * queries. Many branches first check CrashShield.isObjectCrashing for a class and send any
 * Throwable to CrashShield.handleThrowable, so it does not leave run(). Branches share static
 * state held elsewhere, such as the event queue's collection and pending flush, the retry counter
 * in ProcessedEventsTracker, and the indexer timer and last tree hash that case 26 resets and case
 * 27 reads.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.t_2;
import androidx.fragment.app.i2_2;
import androidx.fragment.app.k2_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appevents.AccessTokenAppIdPair;
import appevents.AppEvent;
import appevents.AppEventCollection;
import appevents.AppEventQueue;
import appevents.AppEventUtility;
import appevents.AppEventsLogger;
import appevents.DeviceIdProvider;
import appevents.EventBucket;
import appevents.EventStore;
import appevents.FlushBehavior;
import appevents.FlushReason;
import appevents.InternalLogger;

import billing.BillingClientWrapper;
import billing.BillingStore;

import callback.CallbackHandle;

import collections.CollectionHelper;
import collections.EventListConverter;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import concurrent.ListenableFuture;

import crash.CrashShield;

import custom.CustomEventSender;
import custom.CustomEventsManager;
import custom.EventSource;

import events.ProcessedEventsTracker;

import font.FontResultHandler;

import foreground.ForegroundWorkerHelper;

import futures.CancelledState;
import futures.SettableFuture;

import image.ImageCallbackWrapper;

import indexing.ImplicitEventLogger;
import indexing.TreeBuilder;
import indexing.ViewIndexer;

import install.InstallEventType;
import install.InstallReferrerBuilder;

import internal.AnalyticsSettings;
import internal.AnalyticsSettingsProvider;
import internal.SdkLogWriter;
import internal.SdkLogger;
import internal.SdkUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lang.Unit;

import listeners.ListenerEntry;

import objects.ObjectEncodingUtil;

import org.json.JSONException;
import org.json.JSONObject;

import policy.PolicyHolder;

import profile.AsyncHandlers;
import profile.DelayedInstallTask;

import request.PendingRequest;

import results.StopResult;

import runtime.Intrinsics;
import runtime.StringCompanionObject;

import sdk.AccessTokenManager;
import sdk.BatchCallback;
import sdk.CurrentAccessTokenHolder;
import sdk.CurrentAccessTokenStore;
import sdk.FacebookSdk;
import sdk.GraphRequest;
import sdk.GraphRequestCallback;
import sdk.GraphRequests;
import sdk.GraphResult;
import sdk.LoggingBehavior;
import sdk.RefreshResult;
import sdk.RequestBatch;
import sdk.TokenRefreshCallback;

import tables.InvalidationTracker;
import tables.ObserverIterator;
import tables.ObserverWrapper;
import tables.TableObserver;
import tables.TableUpdater;
import tables.TableUtil;

import text.Charsets;

import tracking.EventDispatcher;

import views.ViewInfo;
import views.ViewTracker;

import work.AdManager;

import workers.WorkerLog;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and
 * {@code target} and {@code argument} carry its inputs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the switch branch in run(); values with no case of their own (2, 7, 19, or anything
     * above 28) fall to the default branch.
     */
    public final int kind;

    /**
     * Each branch casts target and argument to its own types, so a caller must pair each kind with
     * matching objects or run() throws ClassCastException; some branches, such as case 9, ignore
     * target.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch returns or throws on its own, so no branch falls through into the next
        // except case 10, whose loop only exits by returning from inside its synchronized block.
        switch (this.kind) {
          // Hands the finished request to the listeners of the manager held by the handle.
          case 0: {
                ManagerHandle handle = (ManagerHandle) this.target;
                PendingRequest request = (PendingRequest) this.argument;
                handle.manager.listeners.notify(request);
                return;
            }
          case 1: {
                RequestTracker tracker = (RequestTracker) this.target;
                PendingRequest request = (PendingRequest) this.argument;
                PendingRequest current = tracker.current;
                // Clears the tracked request only when the finished request is the very same
                // instance (reference equality), so a newer request that replaced current is kept.
                if (current != null && current == request) {
                    tracker.current = null;
                    tracker.pending = null;
                }
                // The listener is released whether or not the request matched, and the field is
                // nulled so this path cannot release the same handle twice.
                CallbackHandle listener = tracker.listener;
                if (listener != null) {
                    listener.release();
                    tracker.listener = null;
                }
                return;
            }
          case 3: {
                ImageCallbackWrapper wrapper = (ImageCallbackWrapper) this.target;
                View[] views = (View[]) this.argument;
                // A tag ID of -1 turns off that step; either step can run without the other.
                if (wrapper.timestampTagId != -1) {
                    for (View view : views) {
                        // System.nanoTime() is called once per view, so views in one batch can
                        // carry slightly different timestamps.
                        view.setTag(wrapper.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (wrapper.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(wrapper.clearTagId, null);
                    }
                }
                return;
            }
          // Delivers the loaded Typeface to the waiting handler.
          case 4: {
                ((FontResultHandler) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            }
          case 5: {
                k2_2 controller = (q_2) this.target;
                i2_2 operation = (i2_2) this.argument;
                int staticValue = q_2.g;
                // The controller and the operation are passed on unchanged; controller.a receives
                // the operation.
                Intrinsics.f(controller, "this$0");
                Intrinsics.f(operation, "$operation");
                controller.a(operation);
                return;
            }
          case 6: {
                o_2 holder = (o_2) this.target;
                ViewGroup viewGroup = (ViewGroup) this.argument;
                Intrinsics.f(holder, "this$0");
                Intrinsics.f(viewGroup, "$container");
                // holder.c is iterated as a list of p_2 entries, and each entry's operation is
                // applied to the container.
                for (p_2 entry : (List<p_2>) holder.c) {
                    i2_2 operation = entry.a;
                    View view = operation.c.getView();
                    // Entries whose operation has no view yet are skipped, so only attached views
                    // reach operation.a.a.
                    if (view != null) {
                        operation.a.a(view, viewGroup);
                    }
                }
                return;
            }
          // Logs the violation with the fragment name, then rethrows it.
          case 8: {
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.argument;
                PolicyHolder policyHolder = PolicyHolder.instance;
                Intrinsics.f(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The throw propagates the violation out of run() to whatever executes this task,
                // so nothing after this branch runs.
                throw violation;
            }
          case 9: {
                Context context = (Context) this.argument;
                // From API 28 an async main-thread handler is made through AsyncHandlers; older
                // versions get a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so nextInt returns 0 to 999 and the post below
                // waits between 5000 and 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedInstallTask(context, 0), delay + 5000);
                return;
            }
          // Tells every local observer of the tracker which tables changed.
          case 10: {
                TableUpdater tableUpdater = (TableUpdater) this.target;
                String[] tables = (String[]) this.argument;
                int flags = TableUtil.flags;
                Intrinsics.f(tableUpdater, "this$0");
                Intrinsics.f(tables, "$tables");

                InvalidationTracker invalidationTracker = tableUpdater.tracker;
                // The observers get a copy of the table names, so later writes to the caller's
                // array do not reach them.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                Intrinsics.f(copyOf, "tables");
                // Holding the lock on invalidationTracker.k keeps the observer map from changing
                // while it is iterated.
                synchronized (invalidationTracker.k) {
                    Iterator iterator = invalidationTracker.k.iterator();
                    while (true) {
                        ObserverIterator observerIterator = (ObserverIterator) iterator;
                        if (!observerIterator.hasNext()) {

                            Unit unit = Unit.a;
                            // The only way out of this loop is this return, taken once every
                            // observer has been visited.
                            return;
                        }
                        Map.Entry entry = (Map.Entry) observerIterator.next();
                        Intrinsics.e(entry, "(observer, wrapper)");
                        TableObserver tableObserver = (TableObserver) entry.getKey();
                        ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                        // A remote observer would send the change back to the process it came from.
                        if (!tableObserver.isRemote()) {
                            observerWrapper.notifyByTableNames(copyOf);
                        }
                    }
                }
            }
          // Runs the given command on the current thread.
          case 11: {
                Runnable runnable = (Runnable) this.target;
                t_2 executor = (t_2) this.argument;
                Intrinsics.f(runnable, "$command");
                Intrinsics.f(executor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            }
          // Passes cancellation on: if the ad manager's result future already holds a
          // CancelledState, the given future is cancelled with interruption; otherwise nothing
          // happens.
          case 12: {
                AdManager adManager = (AdManager) this.target;
                Future future = (ListenableFuture) this.argument;
                if (adManager.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
            }
          // Tells each listener in the list about the dispatcher's current state.
          case 13: {
                List list = (List) this.target;
                EventDispatcher eventDispatcher = (EventDispatcher) this.argument;
                Intrinsics.f(list, "$listenersList");
                Intrinsics.f(eventDispatcher, "this$0");
                for (ListenerEntry listenerEntry : (List<ListenerEntry>) list) {
                    // lastState is set before onStateChanged runs, so a listener that reads its
                    // own lastState during the callback already sees the new value; currentState
                    // is read again on each iteration.
                    Object state = listenerEntry.lastState = eventDispatcher.currentState;
                    listenerEntry.onStateChanged(listenerEntry.callback, state);
                }
                return;
            }
          // A cancelled helper future cancels the settable future; otherwise the settable future
          // is tied to the worker's async foreground-info future, so it completes when that one
          // does.
          case 14: {
                ForegroundWorkerHelper foregroundWorkerHelper = (ForegroundWorkerHelper) this.target;
                SettableFuture settableFuture = (SettableFuture) this.argument;
                if (foregroundWorkerHelper.future.value instanceof CancelledState) {
                    settableFuture.cancel(true);
                    return;
                } else {
                    settableFuture.setFuture(foregroundWorkerHelper.worker.getForegroundInfoAsync());
                    return;
                }
            }
          case 15: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                Intrinsics.f(constraintTrackingWorker, "this$0");
                Intrinsics.f(listenableFuture, "$innerFuture");
                // The check of g and the write to h happen under lock f, so the flag cannot change
                // between them.
                synchronized (constraintTrackingWorker.f) {
                    // When g is set, h completes with a StopResult and the inner future is not
                    // attached; otherwise h takes the inner future's outcome.
                    if (constraintTrackingWorker.g) {
                        SettableFuture future = constraintTrackingWorker.h;
                        Intrinsics.e(future, "future");
                        String tag = WorkerLog.tag;
                        future.set(new StopResult());
                    } else {
                        constraintTrackingWorker.h.setFuture(listenableFuture);
                    }
                }
                return;
            }
          // Checks the argument with ObjectEncodingUtil.check, then calls accessTokenManager.a().
          case 16: {
                AccessTokenManager accessTokenManager = (AccessTokenManager) this.target;
                ObjectEncodingUtil.check(this.argument);
                CurrentAccessTokenHolder holder = AccessTokenManager.f;
                Intrinsics.f(accessTokenManager, "this$0");
                accessTokenManager.a();
                return;
            }
          // Sends a one-time install event for the application ID and records when it succeeded.
          case 17: {
                Context context = (Context) this.target;
                String applicationId = (String) this.argument;
                FacebookSdk facebookSdk = FacebookSdk.a;
                Intrinsics.f(context, "$applicationContext");
                Intrinsics.f(applicationId, "$applicationId");
                // If the SDK object is flagged as crashing, the whole branch is skipped; otherwise
                // any Throwable goes to CrashShield.handleThrowable.
                if (!CrashShield.isObjectCrashing(facebookSdk)) {
                    try {
                        try {
                            AnalyticsSettings settings = AnalyticsSettingsProvider.forContext(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                            String pingKey = Intrinsics.j("ping", applicationId);
                            // The last ping time is read first; 0 (also the default when the key
                            // is absent) means no ping has been recorded for this application ID.
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject installEvent;
                            try {
                                HashMap activityTypes = InstallReferrerBuilder.activityTypeNames;
                                InstallEventType eventType = InstallEventType.MOBILE_INSTALL_EVENT;
                                installEvent = InstallReferrerBuilder.toJson(eventType, settings, DeviceIdProvider.anonymousId(context), FacebookSdk.g(context), context);
                            } catch (JSONException exception) {
                                // The wrapped exception ends up in one of the enclosing catch
                                // blocks, so it never leaves run().
                                throw new FacebookException("An error occurred while publishing install.", exception);
                            }

                            String installReferrer = AppEventUtility.installReferrer();
                            // The referrer field is added only when one is available; otherwise
                            // the event goes out without it.
                            if (installReferrer != null) {
                                installEvent.put("install_referrer", installReferrer);
                            }
                            StringCompanionObject stringCompanion = StringCompanionObject.a;
                            // The Graph path is the application ID followed by "/activities", for
                            // example "123/activities" for ID "123".
                            String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.e(path, "java.lang.String.format(format, *args)");
                            GraphRequest request = GraphRequests.newPostRequest(null, path, installEvent, null);

                            // The && short-circuits, so request.c() is called only when no ping is
                            // stored yet; the timestamp is written only when that call's result
                            // has a null c field.
                            if (lastPing == 0L && request.c().c == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                                SdkLogWriter logWriter = SdkLogger.companion;
                                LoggingBehavior loggingBehavior = LoggingBehavior.APP_EVENTS;
                                String tag = FacebookSdk.b;
                                Intrinsics.e(tag, "TAG");
                                SdkLogWriter.log(loggingBehavior, tag, "MOBILE_APP_INSTALL has been logged");
                            }
                        } catch (Exception ignored) {
                            SdkUtility utility = SdkUtility.instance;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(facebookSdk, throwable);
                        return;
                    }
                }
                return;
            }
          // Delivers each request's result to its callback, then finishes every token refresh
          // waiting on the batch.
          case 18: {
                ArrayList callbacks = (ArrayList) this.target;
                RequestBatch requestBatch = (RequestBatch) this.argument;
                Intrinsics.f(callbacks, "$callbacks");
                Intrinsics.f(requestBatch, "$requests");
                // Each pair holds a callback and the result meant for it; they are delivered in
                // list order.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequestCallback callback = (GraphRequestCallback) pair.first;
                    Object result = pair.second;
                    Intrinsics.e(result, "pair.second");
                    callback.onCompleted((GraphResult) result);
                }
                // Each batch callback is cast to TokenRefreshCallback, so the batch must hold only
                // that type.
                for (BatchCallback batchCallback : (ArrayList<BatchCallback>) requestBatch.callbacks) {
                    TokenRefreshCallback refreshCallback = (TokenRefreshCallback) batchCallback;
                    AccessToken accessToken = refreshCallback.token;
                    RefreshResult refreshResult = refreshCallback.refreshResult;
                    Intrinsics.f(refreshResult, "$refreshResult");
                    AtomicBoolean permissionsCallSucceeded = refreshCallback.permissionsCallSucceeded;
                    Intrinsics.f(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Set<String> permissions = refreshCallback.permissions;
                    Intrinsics.f(permissions, "$permissions");
                    Set<String> declinedPermissions = refreshCallback.declinedPermissions;
                    Intrinsics.f(declinedPermissions, "$declinedPermissions");
                    Set<String> expiredPermissions = refreshCallback.expiredPermissions;
                    Intrinsics.f(expiredPermissions, "$expiredPermissions");
                    AccessTokenManager accessTokenManager = refreshCallback.manager;
                    Intrinsics.f(accessTokenManager, "this$0");
                    // Every path below, including the exception path, ends by setting this flag to
                    // false, so a failed or skipped refresh does not block later refreshes.
                    AtomicBoolean refreshInProgress = accessTokenManager.d;
                    String newTokenString = refreshResult.a;
                    int expiresAt = refreshResult.b;
                    Long dataAccessExpirationTime = refreshResult.d;
                    String graphDomain = refreshResult.e;
                    try {
                        CurrentAccessTokenHolder holder = AccessTokenManager.f;
                        AccessToken currentToken = holder.getInstance().c;
                        // With no current token there is nothing to update, so only the flag is
                        // reset.
                        if (currentToken == null) {

                            refreshInProgress.set(false);
                        } else {
                            AccessToken latestToken = holder.getInstance().c;
                            // The refreshed token is applied only when the current token's i is
                            // the same reference as the refreshing token's i; otherwise the result
                            // is dropped.
                            if ((latestToken == null ? null : latestToken.i) == accessToken.i) {
                                // Nothing changes when the permissions call failed, no new token
                                // string came back and b is 0, even if c is nonzero.
                                if (!permissionsCallSucceeded.get() && newTokenString == null && expiresAt == 0) {
                                    refreshInProgress.set(false);
                                } else {
                                    Date expirationDate = accessToken.a;
                                    // A nonzero b is taken as seconds since the epoch; otherwise a
                                    // nonzero c is taken as seconds from now, e.g. c = 3600 gives
                                    // the current time plus 3,600,000 ms; with both 0 the old
                                    // expiration stays.
                                    if (refreshResult.b != 0) {
                                        // Multiplying by 1000L turns the int into a long first, so
                                        // a value like 3,000,000 seconds becomes 3,000,000,000 ms
                                        // without passing the int limit.
                                        expirationDate = new Date(refreshResult.b * 1000L);
                                    } else if (refreshResult.c != 0) {
                                        expirationDate = new Date(refreshResult.c * 1000L + new Date().getTime());
                                    }
                                    // Any field missing from the result keeps the old token's
                                    // value, and the permission sets are replaced only when the
                                    // permissions call succeeded.
                                    String token = newTokenString == null ? accessToken.e : newTokenString;
                                    Set<String> grantedPermissions = !permissionsCallSucceeded.get() ? accessToken.b : permissions;
                                    Set<String> deniedPermissions = !permissionsCallSucceeded.get() ? accessToken.c : declinedPermissions;
                                    Set<String> lapsedPermissions = !permissionsCallSucceeded.get() ? accessToken.d : expiredPermissions;
                                    // The data-access expiration is also in seconds and is scaled
                                    // to milliseconds the same way.
                                    Date dataAccessExpiration = dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000L) : accessToken.j;
                                    if (graphDomain == null) {
                                        graphDomain = accessToken.k;
                                    }
                                    // The new token keeps the old token's h, i and f, and its
                                    // refresh date is set to now.
                                    AccessToken refreshedToken = new AccessToken(token, accessToken.h, accessToken.i, grantedPermissions, deniedPermissions, lapsedPermissions, accessToken.f, expirationDate, new Date(), dataAccessExpiration, graphDomain);
                                    holder.getInstance().c(refreshedToken, true);
                                    refreshInProgress.set(false);
                                }

                            } else {

                                refreshInProgress.set(false);
                            }
                        }
                    } catch (Throwable throwable) {
                        refreshInProgress.set(false);
                        throw throwable;
                    }
                }
                return;
            }
          // Adds the event to its bucket, then either flushes at once or makes sure a delayed
          // flush is pending.
          case 20: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.target;
                AppEvent appEvent = (AppEvent) this.argument;
                String tag = AppEventQueue.a;
                if (!CrashShield.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.f(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.f(appEvent, "$appEvent");
                        AppEventCollection collection = AppEventQueue.c;
                        // The bucket lookup and add happen under the collection's lock; if c
                        // returns no bucket, the event is dropped.
                        synchronized (collection) {
                            EventBucket eventBucket = collection.c(accessTokenAppId);
                            if (eventBucket != null) {
                                eventBucket.add(appEvent);
                            }
                        }
                        // An immediate flush with reason EVENT_THRESHOLD happens only when the
                        // flush behavior is not EXPLICIT_ONLY and the count from
                        // AppEventQueue.c.b() exceeds AppEventQueue.b.
                        if (AppEventUtility.flushBehavior() != FlushBehavior.EXPLICIT_ONLY && AppEventQueue.c.b() > AppEventQueue.b) {
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.e == null) {
                            AppEventQueue.e = AppEventQueue.d.schedule(AppEventQueue.f, 15L, TimeUnit.SECONDS);
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(AppEventQueue.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Persists one bucket of events for its access-token and app-ID pair through EventStore,
          // guarded by CrashShield like the queue branch above.
          case 21: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.target;
                EventBucket appEvents = (EventBucket) this.argument;
                String tag = AppEventQueue.a;
                if (!CrashShield.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.f(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.f(appEvents, "$appEvents");
                        EventStore.persist(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(AppEventQueue.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Records which SDK kits and billing libraries are present and logs an initialize event
          // when that set changes.
          case 22: {
                Context context = (Context) this.target;
                InternalLogger logger = (InternalLogger) this.argument;
                Intrinsics.f(context, "$context");
                Intrinsics.f(logger, "$logger");
                Bundle bundle = new Bundle();
                // The two arrays are parallel: classNames[i] is probed and, if it loads,
                // parameterKeys[i] is set to 1 in the bundle.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] parameterKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                do {
                    String className = classNames[index];
                    String parameterKey = parameterKeys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(parameterKey, 1);
                        // Bit i marks class i as present; for example, if only the first and third
                        // classes load, the bitmask is 1 | 4 = 5.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    index++;
                } while (index <= 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The event is logged only when the mask differs from the stored one (default 0),
                // so a mask of 0 with nothing stored logs nothing, and an unchanged mask on a
                // later start also logs nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.logEvent("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            }
          // Passes the view to the tracker only when it is an EditText; other views are ignored.
          case 23: {
                View view = (View) this.target;
                ViewTracker viewTracker = (ViewTracker) this.argument;
                ViewInfo viewInfo = ViewTracker.companion;
                if (!CrashShield.isObjectCrashing(ViewTracker.class)) {
                    try {
                        Intrinsics.f(view, "$view");
                        Intrinsics.f(viewTracker, "this$0");
                        if (view instanceof EditText) {
                            viewTracker.track(view);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ViewTracker.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Decides whether events from a failed send are re-queued, based on the response code.
          case 24: {
                List processedEvents = (List) this.argument;
                Integer code = (Integer) this.target;
                Intrinsics.f(processedEvents, "$processedEvents");

                // Codes in skippedCodes, and codes in neither list, leave the pending events as
                // they are.
                if (!CollectionHelper.contains(ProcessedEventsTracker.skippedCodes, code)) {
                    if (!CollectionHelper.contains(ProcessedEventsTracker.retryableCodes, code)) {

                        return;
                    }
                    // After five re-queues in a row the pending list is cleared and the counter
                    // reset; starting from 0, counts 0 to 4 re-queue and the sixth retryable
                    // failure clears.
                    if (ProcessedEventsTracker.retryCount >= 5) {
                        ProcessedEventsTracker.pendingEvents().clear();
                        ProcessedEventsTracker.retryCount = 0;
                        return;
                    }
                    // Failed events go to the front of the pending list, ahead of events queued
                    // since.
                    ProcessedEventsTracker.pendingEvents().addAll(0, (Collection) processedEvents);
                    ProcessedEventsTracker.retryCount++;
                    return;
                }
                return;
            }
          // Logs the named event implicitly through a fresh AppEventsLogger built on the SDK's
          // context.
          case 25: {
                String eventName = (String) this.target;
                Bundle parameters = (Bundle) this.argument;
                ImplicitEventLogger implicitEventLogger = ImplicitEventLogger.instance;
                if (!CrashShield.isObjectCrashing(ImplicitEventLogger.class)) {
                    try {
                        Intrinsics.f(eventName, "$eventName");
                        Intrinsics.f(parameters, "$parameters");
                        Context context = FacebookSdk.a();

                        new AppEventsLogger(context).a.logImplicitly(eventName, parameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ImplicitEventLogger.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Replaces the indexing timer with a new one that runs the task right away and then
          // every 1000 ms.
          case 26: {
                ViewIndexer viewIndexer = (ViewIndexer) this.target;
                final TimerTask indexingTask = (TimerTask) this.argument;
                TreeBuilder treeBuilder = ViewIndexer.e;
                if (!CrashShield.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.f(viewIndexer, "this$0");
                        Intrinsics.f(indexingTask, "$indexingTask");
                        try {
                            // The old timer is cancelled first, so two timers never run the
                            // indexing task at once.
                            Timer oldTimer = viewIndexer.c;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing d means case 27 no longer holds a previous hash to compare
                            // with, so the next tree can be sent.
                            viewIndexer.d = null;
                            Timer newTimer = new Timer();
                            // An Exception while scheduling is only logged, so the indexer may be
                            // left with its old timer cancelled and no new one set.
                            newTimer.scheduleAtFixedRate(indexingTask, (long) 0, (long) 1000);
                            viewIndexer.c = newTimer;
                            return;
                        } catch (Exception exception) {
                            Log.e(ViewIndexer.f, "Error scheduling indexing job", exception);
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ViewIndexer.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Builds and hands on the view tree only when its hash changed, passing the new hash to
          // viewIndexer.b.
          case 27: {
                String tree = (String) this.target;
                ViewIndexer viewIndexer = (ViewIndexer) this.argument;
                TreeBuilder treeBuilder = ViewIndexer.e;
                if (!CrashShield.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.f(tree, "$tree");
                        Intrinsics.f(viewIndexer, "this$0");
                        SdkUtility utility = SdkUtility.instance;
                        // The tree is hashed as bytes in the charset Charsets.a, so the same
                        // string always gives the same hash.
                        byte[] bytes = tree.getBytes(Charsets.a);
                        Intrinsics.e(bytes, "(this as java.lang.String).getBytes(charset)");
                        String treeHash = SdkUtility.hashBytes("MD5", bytes);
                        AccessToken accessToken = CurrentAccessTokenStore.current();
                        // The tree is passed on when the hash is null or when
                        // Intrinsics.a(treeHash, viewIndexer.d) is false; otherwise the unchanged
                        // tree is skipped.
                        if (treeHash == null || !Intrinsics.a(treeHash, viewIndexer.d)) {
                            String applicationId = FacebookSdk.b();
                            viewIndexer.b(TreeBuilder.build(tree, accessToken, applicationId), treeHash);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ViewIndexer.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Queries details for the wrapper's known purchase SKUs and passes along the runnable
          // that queries purchase history.
          case 28: {
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.argument;
                BillingStore billingStore = BillingClientWrapper.companion;
                if (!CrashShield.isObjectCrashing(BillingClientWrapper.class)) {
                    try {
                        Intrinsics.f(billingClientWrapper, "this$0");
                        Intrinsics.f(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // A new ArrayList copy of purchaseSkus is passed, so later changes to the
                        // set do not affect the query already under way.
                        billingClientWrapper.querySkuDetails(new ArrayList<>(billingClientWrapper.purchaseSkus), queryPurchaseHistoryRunnable);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(BillingClientWrapper.class, throwable);
                        return;
                    }
                }
                return;
            }
          // Handles kinds 2, 7, 19 and any value without its own case: sends one app event as a
          // custom event for the application ID.
          default: {
                String applicationId = (String) this.target;
                AppEvent appEvent = (AppEvent) this.argument;
                CustomEventsManager customEventsManager = CustomEventsManager.instance;
                if (!CrashShield.isObjectCrashing(CustomEventsManager.class)) {
                    try {
                        Intrinsics.f(applicationId, "$applicationId");
                        Intrinsics.f(appEvent, "$event");

                        CustomEventSender customEventSender = CustomEventSender.instance;
                        // The single event is turned into a list because send takes a list of
                        // events.
                        List updatedEvents = EventListConverter.toList(appEvent);
                        // A second CrashShield guard covers the sender itself, so a sender flagged
                        // as crashing is skipped while the outer guard still applies.
                        if (!CrashShield.isObjectCrashing(CustomEventSender.class)) {
                            try {
                                CustomEventSender.instance.send(EventSource.CUSTOM_APP_EVENTS, applicationId, updatedEvents);
                                return;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(CustomEventSender.class, throwable);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(CustomEventsManager.class, throwable);
                        return;
                    }
                }
                return;
            }
        }
    }
}
