/*
 * Runnable that carries many unrelated small jobs behind one integer taskType, with a target and a
 * payload fixed at construction. run() switches on taskType and casts target and payload to the
 * types that branch expects, so a mismatched pair fails with ClassCastException. Branches cover
 * feature checks, task-queue draining, login logging and settings lookup, job completion, provider
 * handoff, thread setup, callable completion, sync-engine credential and stream handling,
 * semaphore-guarded runs, and turning a barcode scan into an activity result. Branch 3 feeds
 * branch 4 by posting a new DispatchTask on the UI thread, and every taskType without its own case
 * reaches the barcode branch.
 */
package app.callbacks;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.media.session.g_2;
import android.util.Log;

import com.facebook.login.n0_2;
import com.facebook.login.o0_2;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.u_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.dispatch2.IntHandler;
import app.dispatch2.IntHandler2;
import app.events.EventSetup;
import app.events.IndexedHandler;
import auth.Credential;
import barcode.DecodeResult;
import barcode.MetadataType;
import collection.KeySet;
import compat.Unchecked;
import components.Holder;
import components.Pending;
import core.OnlineState;
import core.SyncEngine;
import core.SyncEngineHolder;
import errors.Status;
import executors.Callback;
import executors.Completer;
import executors.PriorityTask;
import guard.SafeGuard;
import imaging.ImageData;
import inject.ProviderHandler;
import inject.Value;
import local.Manager;
import local.StartupStep;
import model.DocumentKey;
import mutation.Mutation;
import mutation.MutationBatch;
import remote.Code;
import remote.Headers;
import remote.Reachability;
import remote.RemoteStore;
import remote.StreamBase;
import rpc.AsciiKey;
import rpc.CallStatus;
import rpc.HeaderKeyBase;
import rpc.HeaderMarshaller;
import rpc.Metadata;
import runtime.Intrinsics;
import scanner.CaptureHandler;
import scanner.ScanResult;
import scanner.SourceData;
import tasks.CompletionSource;
import util.Checks;
import util.Gate;
import util.Limiter;
import util.Logger;
import util.Timer;

public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch in run(); 8, 16, 17, negative values and values above 22 have no case of
     * their own and fall to the default barcode branch.
     */
    public final int taskType;
    /**
     * First argument of the chosen branch; its type changes per case, for example an app id String
     * for 3 and a LoginButton for 4.
     */
    public final Object target;
    /**
     * Second argument of the chosen branch; case 0 never reads it, and for case 4 it may be null.
     */
    public final Object payload;

    /**
     * The constructor only stores the three values; nothing is checked until run() casts them.
     */
    public DispatchTask(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object target = this.target;
        Object payload = this.payload;
        switch (taskType) {
            case 0:
                EventSetup eventSetup = (EventSetup) target;
                // Calling getClass() only turns a null target into a NullPointerException before
                // any work runs; the same idiom recurs in later branches.
                eventSetup.getClass();
                Feature feature = Feature.INSTANCE;
                // Registers eleven feature types with FeatureChecker, each paired with a handler
                // built from a small integer: IntHandler for five of them and IndexedHandler
                // indices 0 through 5 for the other six.
                FeatureChecker.check(new FeatureEntry(new IntHandler(25), FeatureType.AAM));
                FeatureChecker.check(new FeatureEntry(new IntHandler(27), FeatureType.RestrictiveDataFiltering));
                FeatureChecker.check(new FeatureEntry(new IntHandler(28), FeatureType.PrivacyProtection));
                FeatureChecker.check(new FeatureEntry(new IntHandler(29), FeatureType.EventDeactivation));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(0), FeatureType.IapLogging));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(1), FeatureType.ProtectedMode));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(2), FeatureType.MACARuleMatching));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(3), FeatureType.BlocklistEvents));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(4), FeatureType.FilterRedactedEvents));
                FeatureChecker.check(new FeatureEntry(new IndexedHandler(5), FeatureType.FilterSensitiveParams));
                FeatureChecker.check(new FeatureEntry(new IntHandler(26), FeatureType.CloudBridge));
                return;
            case 1:
                TaskNode taskNode = (TaskNode) target;
                TaskQueue taskQueue = (TaskQueue) payload;
                NodeLock nodeLock = TaskQueue.nodeLock;
                Intrinsics.checkNotNullParameter(taskNode, "$node");
                Intrinsics.checkNotNullParameter(taskQueue, "this$0");
                // The finally makes taskQueue.finish(taskNode) run even when the node's runnable
                // throws, so the queue always learns the node is done; the exception still
                // propagates afterwards.
                try {
                    taskNode.runnable.run();
                    return;
                } finally {
                    taskQueue.finish(taskNode);
                }
            case 2:
                o0_2 loginHeartbeat = (o0_2) target;
                Bundle bundle = (Bundle) payload;
                n0_2 companion = o0_2.d;
                // Does nothing while SafeGuard reports the o0_2 class as crashing; otherwise
                // forwards the bundle under the event name "fb_mobile_login_heartbeat", and any
                // Throwable is handed to SafeGuard.handleThrowable instead of escaping run().
                if (!SafeGuard.isCrashing(o0_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(loginHeartbeat, "this$0");
                        Intrinsics.checkNotNullParameter(bundle, "$bundle");
                        loginHeartbeat.b.b(bundle, "fb_mobile_login_heartbeat");
                        return;
                    } catch (Throwable throwable) {
                        SafeGuard.handleThrowable(o0_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                String str = (String) target;
                LoginButton loginButton = (LoginButton) payload;
                int loginButtonValue = LoginButton.y;
                Intrinsics.checkNotNullParameter(str, "$appId");
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                // The settings lookup runs on whatever thread runs this task; only the follow-up
                // of type 4, carrying the result, is posted to the activity's UI thread.
                AppSettings settings = AppSettingsLoader.query(str, false);
                loginButton.getActivity().runOnUiThread(new DispatchTask(4, loginButton, settings));
                return;
            case 4:
                LoginButton loginButton2 = (LoginButton) target;
                AppSettings settings2 = (AppSettings) payload;
                int loginButtonValue2 = LoginButton.y;
                Intrinsics.checkNotNullParameter(loginButton2, "this$0");
                // Same guard pattern as case 2 but keyed on the button instance; the message is
                // passed on only when settings exist, messageEnabled is true and the visibility is
                // 0, which is View.VISIBLE.
                if (!SafeGuard.isCrashing(loginButton2)) {
                    try {
                        if (settings2 != null && settings2.messageEnabled && loginButton2.getVisibility() == 0) {
                            loginButton2.g(settings2.message);
                            return;
                        }
                        return;
                    } catch (Throwable throwable2) {
                        SafeGuard.handleThrowable(loginButton2, throwable2);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                int jobServiceValue = JobInfoSchedulerService.a;
                // Passing false as needsReschedule reports the job complete without asking
                // JobScheduler to run it again.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 6:
                Holder holder = (Holder) target;
                Value provider = (Value) payload;
                Object currentProvider = holder.provider;
                Object emptyProvider = Holder.EMPTY;
                // Holder.EMPTY marks a holder that has not been provided yet, so this branch
                // succeeds only once per holder; a later run finds a real provider and throws
                // IllegalStateException.
                if (currentProvider == emptyProvider) {
                    ProviderHandler handler;
                    // Under the holder's lock the pending handler is taken out and cleared and the
                    // provider stored in one step; the handler is then called outside the lock.
                    synchronized (holder) {
                        handler = holder.handler;
                        holder.handler = null;
                        holder.provider = provider;
                    }
                    handler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 7:
                Pending pendingVar = (Pending) target;
                Value provider2 = (Value) payload;
                // While instances is still null the provider is queued unresolved for later; once
                // instances exists, provider2.get() is resolved right away and its result added
                // instead, all under the pending object's lock.
                synchronized (pendingVar) {
                    if (pendingVar.instances == null) {
                        pendingVar.providers.add(provider2);
                    } else {
                        pendingVar.instances.add(provider2.get());
                    }
                }
                return;
            case 9:
                PriorityTask priorityTask = (PriorityTask) target;
                Runnable task = (Runnable) payload;
                int priority = priorityTask.priority;
                // Both the priority and the optional StrictMode policy apply to the current
                // thread, so they are set before task.run() to cover it; a null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 10:
                Callable callable = (Callable) target;
                Completer completer = (Completer) payload;
                // A normal return reaches complete(result) and any Exception reaches fail(e);
                // Errors are not caught and escape run().
                try {
                    Object result = callable.call();
                    ((Callback) completer.callback).complete(result);
                } catch (Exception e) {
                    ((Callback) completer.callback).fail(e);
                }
                return;
            case 11:
                SyncEngineHolder syncEngineHolder = (SyncEngineHolder) target;
                Credential credential = (Credential) payload;
                // Fails fast if the sync engine was never set, since every step below dereferences
                // it.
                Checks.check(syncEngineHolder.syncEngine != null, "SyncEngine not yet initialized");
                Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", credential.uid);
                SyncEngine syncEngine = syncEngineHolder.syncEngine;
                // The comparison must happen before currentUser is overwritten; only a real change
                // triggers the local reset below, while the network restart at the end happens
                // either way when the network is enabled.
                boolean userChanged = !syncEngine.currentUser.equals(credential);
                syncEngine.currentUser = credential;
                if (userChanged) {
                    // Every pending callback is failed with FirebaseFirestoreException and the map
                    // is cleared, so none of them is completed later under the new user.
                    HashMap hashMap = syncEngine.pendingCallbacks;
                    Iterator it = hashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        for (CompletionSource completion : (List<CompletionSource>) ((Map.Entry) it.next()).getValue()) {
                            Status status = Status.OK;
                            completion.setException(new FirebaseFirestoreException());
                        }
                    }
                    hashMap.clear();
                    Manager localStore = syncEngine.localStore;
                    // Reading the batches before handleUserChange captures the previous user's
                    // queue; the second read, after the two startup transactions, captures the new
                    // user's.
                    List oldBatches = localStore.mutationQueue.getAllBatches();
                    localStore.handleUserChange(credential);
                    localStore.persistence.runTransaction(new StartupStep(localStore, 0), "Start IndexManager");
                    localStore.persistence.runTransaction(new StartupStep(localStore, 1), "Start MutationQueue");
                    List newBatches = localStore.mutationQueue.getAllBatches();
                    // Collect the keys touched by the batches of both the old and the new user.
                    KeySet changedKeys = DocumentKey.EMPTY_KEY_SET;
                    for (Iterator batchLists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator(); batchLists.hasNext();) {
                        List batches = (List) batchLists.next();
                        Iterator batchIterator = batches.iterator();
                        while (batchIterator.hasNext()) {
                            for (Mutation mutation : (List<Mutation>) ((MutationBatch) batchIterator.next()).mutations) {
                                // Each insert returns a set that replaces changedKeys; for
                                // example, old batches touching A and B and new batches touching B
                                // and C give inserts of A, B, B and C, and those keys are
                                // refreshed before snapshots are emitted.
                                changedKeys = changedKeys.insert(mutation.key);
                            }
                        }
                    }
                    localStore.localDocuments.updateKeys(changedKeys);
                    syncEngine.emitSnapshots();
                }
                RemoteStore remoteStore = syncEngine.remoteStore;
                // Streams restart for a credential change only when the network is enabled;
                // otherwise nothing further happens here.
                if (remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartNetwork();
                    return;
                }
                return;
            case 12:
                Manager manager = (Manager) target;
                u_2 token = (u_2) payload;
                // Hands the payload token unchanged to the mutation queue's setStreamToken.
                manager.mutationQueue.setStreamToken(token);
                return;
            case 13:
                Manager manager2 = (Manager) target;
                List changes = (List) payload;
                int managerVersion = Manager.version;
                manager2.getClass();
                Iterator it2 = changes.iterator();
                // Only an empty list lets this branch return normally; with any elements, just the
                // first one is passed to fail and the rest are never looked at.
                if (it2.hasNext()) {
                    // fail() never returns normally
                    Unchecked.fail(it2.next());
                    throw null;
                }
                return;
            case 14:
                IntHandler2 intHandler2 = (IntHandler2) target;
                CallStatus status2 = (CallStatus) payload;
                intHandler2.getClass();
                // An OK status is logged at level 1 and any other status at level 2, each tagged
                // with the stream's class name and its identity hash in hex.
                if (status2.isOk()) {
                    Logger.log(1, ((StreamBase) intHandler2.stream).getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode((StreamBase) intHandler2.stream));
                } else {
                    Logger.log(2, ((StreamBase) intHandler2.stream).getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode((StreamBase) intHandler2.stream), status2);
                }
                StreamBase streamBase = (StreamBase) intHandler2.stream;
                // The stream must already be started, otherwise Checks.check fails before close
                // runs; close receives Code.Error together with the server's status.
                Checks.check(streamBase.isStarted(), "Can't handle server close on non-started stream!");
                streamBase.close(Code.Error, status2);
                return;
            case 15:
                IntHandler2 intHandler22 = (IntHandler2) target;
                Metadata header = (Metadata) payload;
                intHandler22.getClass();
                HashMap hashMap2 = new HashMap();
                Set<String> headerNames;
                // Header names are rebuilt from each key's raw bytes with String(byte[], int) and
                // a high byte of 0, so each byte becomes one char of the same low value; an empty
                // Metadata yields the shared empty set.
                if (header.size == 0) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet names = new HashSet(header.size);
                    for (int index = 0; index < header.size; index++) {
                        byte[] keyBytes = header.keyBytes(index);
                        names.add(new String(keyBytes, 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String str2 : headerNames) {
                    // Names are matched case-insensitively by lowercasing with Locale.ENGLISH, so
                    // "X-Header" is looked up as "x-header"; only matching headers are read back
                    // as strings and collected.
                    if (Headers.LOGGED_HEADERS.contains(str2.toLowerCase(Locale.ENGLISH))) {
                        HeaderMarshaller marshaller = Metadata.STRING_MARSHALLER;
                        BitSet validChars = HeaderKeyBase.VALID_CHARS;
                        hashMap2.put(str2, (String) header.get(new AsciiKey(str2, marshaller)));
                    }
                }
                // Nothing is logged when no header name is on the logged list.
                if (!hashMap2.isEmpty()) {
                    Logger.log(1, ((StreamBase) intHandler22.stream).getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode((StreamBase) intHandler22.stream), hashMap2);
                    return;
                }
                return;
            case 18:
                RemoteStore remoteStore2 = (RemoteStore) target;
                Reachability reachability = (Reachability) payload;
                remoteStore2.getClass();
                // The restart is skipped only when the reported reachability already agrees with
                // the tracked state: REACHABLE while ONLINE, or UNREACHABLE while OFFLINE. For
                // example, UNREACHABLE while ONLINE restarts the streams if the network is
                // enabled.
                boolean alreadyOnline = reachability.equals(Reachability.REACHABLE) && remoteStore2.onlineTracker.state.equals(OnlineState.ONLINE);
                boolean alreadyOffline = reachability.equals(Reachability.UNREACHABLE) && remoteStore2.onlineTracker.state.equals(OnlineState.OFFLINE);
                if (!alreadyOnline && !alreadyOffline && remoteStore2.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore2.restartNetwork();
                    return;
                }
                return;
            case 19:
                CompletionSource taskCompletionSource = (CompletionSource) target;
                Callable callable2 = (Callable) payload;
                // On failure the exception is both stored in the completion source and rethrown
                // wrapped in RuntimeException, so waiters on the source and the thread running
                // this task each see it.
                try {
                    taskCompletionSource.setResult(callable2.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    throw new RuntimeException(e);
                }
            case 20:
                Gate gate = (Gate) target;
                Runnable runnable = (Runnable) payload;
                gate.getClass();
                // One permit of the gate's semaphore is released after the runnable returns,
                // letting the next waiter through.
                runnable.run();
                gate.semaphore.release();
                return;
            case 21:
                Timer timer = (Timer) target;
                Runnable runnable2 = (Runnable) payload;
                timer.getClass();
                // The wall-clock time in milliseconds is recorded before the runnable starts, so
                // lastRunTime marks the start of each run, not its end.
                timer.lastRunTime = new Date().getTime();
                runnable2.run();
                return;
            case 22:
                Limiter limiter = (Limiter) target;
                Runnable runnable3 = (Runnable) payload;
                limiter.getClass();
                runnable3.run();
                // As in case 20, one permit of the limiter's semaphore is released after the
                // runnable returns.
                limiter.semaphore.release();
                return;
            default:
                g_2 mediaHolder = (g_2) target;
                ScanResult scanResult = (ScanResult) payload;
                CaptureHandler captureActivityHandler = (CaptureHandler) mediaHolder.b;
                boolean saveImage = captureActivityHandler.returnImage;
                Activity activity = captureActivityHandler.activity;
                String imagePath = null;
                // The camera frame is saved only when the handler asked for an image; otherwise
                // imagePath stays null and no image extra is added.
                if (saveImage) {
                    SourceData source = scanResult.source;
                    ImageData originalImage = source.image;
                    byte[] rawResult = originalImage.data;
                    // The raw frame is wrapped as a YuvImage in its source format and compressed
                    // to JPEG at quality 90 over the whole frame.
                    YuvImage yuvimage = new YuvImage(rawResult, source.format, originalImage.width, originalImage.height, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    yuvimage.compressToJpeg(new Rect(0, 0, originalImage.width, originalImage.height), 90, baos);
                    byte[] bitmapBytes = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each side when decoding, so a 1280x720 frame becomes a
                    // 640x360 bitmap with a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap originalBitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
                    int rotationDegrees = source.rotation;
                    // A nonzero rotation produces a rotated copy of the bitmap; 0 keeps the
                    // decoded bitmap as is.
                    if (rotationDegrees != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees);
                        originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The bitmap is written at JPEG quality 100 to a new temp file in the
                        // activity's cache directory; an IOException is only logged, leaving
                        // imagePath null.
                        File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e2) {
                        Log.w("h", "Unable to create temporary file and store bitmap! " + e2);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResult.result.text);
                DecodeResult rawResult2 = scanResult.result;
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult2.format.toString());
                byte[] rawBytes = rawResult2.rawBytes;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = rawResult2.metadata;
                // Each metadata extra is added only when its entry exists; orientation is read as
                // a Number and stored as an int, and the error-correction level as a String.
                if (metadata != null) {
                    MetadataType metadataType = MetadataType.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(metadataType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(metadataType).toString());
                    }
                    MetadataType metadataType2 = MetadataType.ORIENTATION;
                    Number orientation = (Number) metadata.get(metadataType2);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    MetadataType metadataType3 = MetadataType.ERROR_CORRECTION_LEVEL;
                    String ecLevel = (String) metadata.get(metadataType3);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    MetadataType metadataType4 = MetadataType.BYTE_SEGMENTS;
                    Iterable<byte[]> byteSegments = (Iterable) metadata.get(metadataType4);
                    if (byteSegments != null) {
                        // Byte segments get numbered keys in iteration order, so two segments
                        // become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int segmentIndex = 0;
                        for (byte[] byteSegment : byteSegments) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("SCAN_RESULT_BYTE_SEGMENTS_");
                            sb.append(segmentIndex);
                            intent.putExtra(sb.toString(), byteSegment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // Result code -1 is Activity.RESULT_OK; the result is set before the handler is
                // closed.
                activity.setResult(-1, intent);
                captureActivityHandler.close();
                return;
        }
    }
}
