/*
 * Multi-purpose adapter that implements many unrelated callback, loader and reader interfaces over
 * a single delegate object. Each method casts delegate to the type it needs, so an instance
 * supports only the methods matching the delegate it was built with; other calls fail with
 * ClassCastException. kind is set by each constructor, and only resumeOpening, onSuccess and
 * onFailure branch on it.
 */
package app.mlkit.support;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.m0_2;
import androidx.appcompat.app.x_2;
import androidx.appcompat.view.menu.a0_2;
import androidx.appcompat.widget.b4_2;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import multi.UpcACreator;

import scheduling.SyncScheduler;
import scheduling.SyncStore;
import scheduling.SyncTask;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzfoy;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzftq;

import cameracore.Logger2;
import cameracore.StateError;

import loaders.ByteLoader;
import loaders.BytesConverter;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.UriFetcherFactory;

import app.camera.Callback;
import cameraimpl.CaptureConfigSet;
import cameraimpl.CaptureSurface;
import cameraimpl.ConfigLookup;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import protocol.ObjectSource;
import protocol.ProtoValueWriter;
import protocol.ResultCallbackWrapper;
import protocol.SmsCreator;
import protocol.ValueFormat;

import camera.CameraController;
import camera.SessionHandle;
import camera.SessionRegistry;

import futures.CompletionListener;
import futures.FutureList;

import concurrent.CompleterResolver;
import concurrent.ResultCompleter;

import results.ResultCallback;

import inject.InstanceSupplier;

import imageheaders.HeaderReader;

import providers.Dependency;

import util.Checks;
import util.TimeSource;

import quirks.DeviceQuirk;

import contentinfo.PlatformContentInfo;

import dispatch.DeferredDispatcher;
import dispatch.DispatchTarget;
import dispatch.QueuedAction;

import adapters.AppOpenAdapter;

import adtracking.OverlayTracker;

import overlay.OverlayEventBridge;

import adsconfig.ConfigHolder;

import async.Guards;
import async.PendingJob;
import async.PendingValue;

import executors.CameraExecutors;
import executors.HandlerExecutor;

public final class MultiAdapter
        implements a0_2,
        CompletionListener,
        CompleterResolver,
        ViewCommand,
        com.android.billingclient.api.r_2,
        ResultCallback,
        InstanceSupplier,
        BytesConverter,
        UriFetcherFactory,
        LoaderFactory,
        HeaderReader,
        PAGAppOpenAdInteractionListener,
        zzftq,
        zzfoy,
        com.google.android.gms.common.internal.d_2,
        ObjectSource {
    /**
     * Tag chosen by the constructor. Value 4 selects the camera-controller branch in resumeOpening
     * and onFailure; any other value takes the session-close branch of onFailure.
     */
    public final int kind;
    public final Object delegate;

    public MultiAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiAdapter(WorkDatabase workDatabase) {
        this.kind = 15;
        kj.k_2.f(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    public MultiAdapter(ConfigLookup lookup) {
        this.kind = 6;
        // Stores the DeviceQuirk looked up from the config, not the lookup itself.
        this.delegate = (DeviceQuirk) lookup.get(DeviceQuirk.class);
    }

    public MultiAdapter(x_2 owner) {
        this.kind = 28;
        this.delegate = owner;
    }

    public MultiAdapter(ByteBuffer byteBuffer) {
        this.kind = 13;
        this.delegate = byteBuffer;
        // This sets big-endian order on the caller's buffer itself. readUnsignedInt therefore
        // reads the most significant byte first, and later users of the buffer see the new order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 11;
        // From API 25 the platform-backed PlatformContentInfo is used; older versions get
        // UpcACreator built from the same three URIs and description.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.delegate = new UpcACreator(uri, clipDescription, uri2, 14, 0);
        }
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void b(ConnectionResult connectionResult) {
        Object target = this.delegate;
        // When b is zero, the client calls getRemoteService with null and its own scopes.
        // Otherwise the result goes to the listener from zzc, if there is one.
        if (connectionResult.b == 0) {
            com.google.android.gms.common.internal.f_2 client =
                    (com.google.android.gms.common.internal.f_2) target;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        com.google.android.gms.common.internal.f_2 failedClient =
                (com.google.android.gms.common.internal.f_2) target;
        if (com.google.android.gms.common.internal.f_2.zzc(failedClient) != null) {
            com.google.android.gms.common.internal.f_2.zzc(failedClient).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final Object get() {
        b4_2 holder = (b4_2) this.delegate;
        // The holder's fields a through g are passed in order as the four dependencies, store,
        // scheduler and time source, so each field must hold the matching type.
        return new SyncTask(
                (Dependency) holder.a, (Dependency) holder.b, (Dependency) holder.c, (Dependency) holder.d, (SyncStore) holder.e, (SyncScheduler) holder.f, (TimeSource) holder.g);
    }

    @Override
    public final void onResult(Object value) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        ActivityResult activityResult = (ActivityResult) value;
        activity.getClass();
        Intent intent = activityResult.b;
        int responseCode = com.google.android.gms.internal.play_billing.u_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.y;
        // When set, the receiver gets the extracted response code plus the intent's extras, or
        // null extras when no intent came back.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.a;
        // -1 is Activity.RESULT_OK. Any other result code, or a non-zero response code, is only
        // logged, and the activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.f(
                    "ProxyBillingActivityV2",
                    String.format(
                            "External offer dialog finished with resultCode: %s and billing's responseCode: %s",
                            Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        activity.finish();
    }

    @Override
    public final int readUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: reading
        // 0x12 then 0x34 gives 0x1234, which is 4660.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final Object attach(ResultCompleter completer) {
        FutureList futureList = (FutureList) this.delegate;
        // The completer may be attached only once; the returned string is a debug label built from
        // this adapter's toString.
        Checks.checkState("The result can only set once!", futureList.completer == null);
        futureList.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public final short readUInt8() throws IOException {
        int read = ((InputStream) this.delegate).read();
        // read yields 0 to 255, or -1 at end of stream. Byte values fit a short, and end of stream
        // throws instead of returning a marker.
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public final void h(com.android.billingclient.api.i_2 billingResult, List list) {
        PendingValue deferred = (PendingValue) this.delegate;
        kj.k_2.f(deferred, "$deferred");
        kj.k_2.c(billingResult);
        // Wraps the billing result and list in one s_2 value and completes the deferred with it.
        com.android.billingclient.api.s_2 response = new com.android.billingclient.api.s_2(billingResult, list);
        ((PendingJob) deferred).completeWith(response);
    }

    @Override
    public final int readBytes(int count, byte[] buffer) throws IOException {
        int total = 0;
        int lastRead = 0;
        // Reads until count bytes are in the buffer or the stream ends, and returns a short count
        // on an early end: asking for 10 with 4 bytes left returns 4. It throws only when the
        // stream is already at its end, and a count of 0 returns 0 because lastRead stays 0.
        while (total < count && (lastRead = ((InputStream) this.delegate).read(buffer, total, count - total)) != -1) {
            total += lastRead;
        }
        if (total != 0 || lastRead != -1) {
            return total;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to bytes show
        // through the buffer; the buffer starts at position 0.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Loader build(MultiLoaderFactory factory) {
        // The factory is not consulted; ByteLoader receives this adapter.
        return new ByteLoader(this);
    }

    @Override
    public final boolean l(androidx.appcompat.view.menu.p_2 menu) {
        Window.Callback callback;
        // Only the root menu triggers onMenuOpened, and only when G is set, R is not, and P
        // returns a callback; the menu is reported as handled either way.
        if (menu == menu.getRootMenu() && ((m0_2) this.delegate).G && (callback = ((m0_2) this.delegate).P()) != null && !((m0_2) this.delegate).R) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    public final void dispatchAndReset(DispatchTarget target) {
        DeferredDispatcher dispatcher = (DeferredDispatcher) this.delegate;
        // Stores the target first, then runs each queued action once in queue order. The queue is
        // cleared only after the loop, since clearing it during iteration would break the
        // iterator, and the pending request is dropped with it.
        dispatcher.target = target;
        Iterator it = dispatcher.queuedActions.iterator();
        while (it.hasNext()) {
            QueuedAction action = (QueuedAction) it.next();
            DispatchTarget currentTarget = dispatcher.target;
            action.execute();
        }
        dispatcher.queuedActions.clear();
        dispatcher.pendingRequest = null;
    }

    public final void resumeOpening() {
        // Only kind 4 acts. The controller moves to state 5 when its monitor reports state 2 and
        // its internal state is 4; any other combination leaves it unchanged.
        switch (this.kind) {
            case 4:
                CameraController camera = (CameraController) this.delegate;
                if (camera.stateMonitor.state == 2 && camera.internalState == 4) {
                    ((CameraController) this.delegate).setState(5);
                    break;
                }
                break;
        }
    }

    public final long readUnsignedInt() {
        // getInt is signed, and masking with 0xFFFFFFFFL keeps the 32 bits unsigned. Bytes FF FF
        // FF FE read as -2 and become 4294967294.
        return ((ByteBuffer) this.delegate).getInt() & 0xFFFFFFFFL;
    }

    @Override
    public final void onAdClicked() {
        // Each ad callback is dropped while the adapter has no listener.
        if (((AppOpenAdapter) this.delegate).listener != null) {
            ((AppOpenAdapter) this.delegate).listener.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (((AppOpenAdapter) this.delegate).listener != null) {
            ((AppOpenAdapter) this.delegate).listener.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        if (((AppOpenAdapter) this.delegate).listener != null) {
            ((AppOpenAdapter) this.delegate).listener.onAdOpened();
            ((AppOpenAdapter) this.delegate).listener.reportAdImpression();
        }
    }

    @Override
    public final void onCloseMenu(androidx.appcompat.view.menu.p_2 menu, boolean allClosing) {
        androidx.appcompat.view.menu.p_2 rootMenu = menu.getRootMenu();
        int i = 0;
        // For a submenu the search uses the root menu, because panels are matched on the menu held
        // in h. A null panel array counts as empty, and with no match nothing is called.
        boolean isSubMenu = rootMenu != menu;
        m0_2 appCompatDelegate = (m0_2) this.delegate;
        if (isSubMenu) {
            menu = rootMenu;
        }
        androidx.appcompat.app.l0_2[] panels = appCompatDelegate.M;
        int length = panels != null ? panels.length : 0;
        androidx.appcompat.app.l0_2 panel;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.h == menu) {
                break;
            } else {
                i++;
            }
        }
        if (panel != null) {
            // A submenu passes panel.a, the panel and the root menu to F, then calls H with true;
            // a root menu passes allClosing straight to H.
            if (isSubMenu) {
                appCompatDelegate.F(panel.a, panel, rootMenu);
                appCompatDelegate.H(panel, true);
                return;
            }
            appCompatDelegate.H(panel, allClosing);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Both branches ignore the value and call resumeOpening, which acts only for kind 4.
        switch (this.kind) {
            case 4: {
                Void result = (Void) value;
                resumeOpening();
                break;
            }
            default: {
                Void result = (Void) value;
                resumeOpening();
                break;
            }
        }
    }

    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // Advances the position without reading; ByteBuffer.position throws
        // IllegalArgumentException if the result is negative or past the limit.
        byteBuffer.position(byteBuffer.position() + count);
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        ViewPager2 viewPager2 = ((androidx.viewpager2.widget.k_2) this.delegate).f;
        // The target index is the view's current item minus one, but the change is applied to the
        // delegate's ViewPager2 f, and only when r is set. The command reports success either way.
        int targetItem = ((ViewPager2) view).getCurrentItem() - 1;
        if (viewPager2.r) {
            viewPager2.c(targetItem, true);
        }
        return true;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.q_2((ContentResolver) this.delegate, uri);
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0) {
            return 0;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            Object stream = this.delegate;
            long skip = ((InputStream) stream).skip(remaining);
            // skip may return 0 before the end, so a single read tells a stall from the end: a
            // byte read counts as one skipped, and -1 stops the loop. With byteCount 5 and 3 bytes
            // left, skip takes 3, read returns -1, and 5 - 2 = 3 is returned.
            if (skip <= 0) {
                if (((InputStream) stream).read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return byteCount - remaining;
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            // Kind 4 handles a failed camera configuration on the CameraController delegate; every
            // other kind treats the delegate as a SessionHandle whose close has finished.
            case 4:
                boolean surfaceClosed = error instanceof DeferrableSurface$SurfaceClosedException;
                Object target = this.delegate;
                CaptureConfigSet matchingConfig = null;
                if (surfaceClosed) {
                    CameraController camera = (CameraController) target;
                    CaptureSurface closedSurface = ((DeferrableSurface$SurfaceClosedException) error).a;
                    // Only the first active config that contains the closed surface is used. Only
                    // its first error callback is posted, with that config, through
                    // CameraExecutors.mainThreadExecutor. With no match or no callbacks, the
                    // failure is dropped.
                    for (CaptureConfigSet config : (Collection<CaptureConfigSet>) camera.attachmentTracker.getActiveConfigs()) {
                        if (config.getSurfaces().contains(closedSurface)) {
                            matchingConfig = config;
                            break;
                        }
                    }
                    if (matchingConfig != null) {
                        CameraController owner = (CameraController) target;
                        owner.getClass();
                        HandlerExecutor executor = CameraExecutors.mainThreadExecutor();
                        List callbacks = matchingConfig.errorCallbacks;
                        if (!callbacks.isEmpty()) {
                            Callback callback = (Callback) callbacks.get(0);
                            owner.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new androidx.activity.r_2(8, callback, matchingConfig));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Cancellation is only logged and leaves the controller state unchanged.
                if (error instanceof CancellationException) {
                    ((CameraController) target).debugLog("Unable to configure camera cancelled", null);
                    return;
                }
                // For any other error, a controller still in internal state 4 gets state 4 with a
                // StateError before the type-specific logging below, so access errors and timeouts
                // also set it.
                if (((CameraController) target).internalState == 4) {
                    ((CameraController) target).setStateWithError(4, new StateError(4, error), true);
                }
                if (error instanceof CameraAccessException) {
                    ((CameraController) target).debugLog("Unable to configure camera due to " + error.getMessage(), null);
                    return;
                }
                if (error instanceof TimeoutException) {
                    Logger2.logMessage(
                            "Camera2CameraImpl",
                            "Unable to configure camera " + ((CameraController) target).cameraInfo.cameraId + ", timeout!");
                    return;
                }
                return;
            default:
                // Finishes the close and notifies the registry, then removes the session from
                // closingSessions under the registry's lock.
                SessionHandle session = (SessionHandle) this.delegate;
                session.finishClose();
                SessionRegistry registry = session.registry;
                registry.onSessionClosed(session);
                synchronized (registry.lock) {
                    ((Set) registry.closingSessions).remove(session);
                }
                return;
        }
    }

    @Override
    public final Object zza() {
        ValueFormat format = ResultCallbackWrapper.defaultFormat;
        // The shared default format is checked before it is paired with the writer delegate.
        Guards.ensureNotNull(format);
        return new SmsCreator((ProtoValueWriter) this.delegate, format);
    }

    @Override
    public final void zza(int code, long startMillis) {
        ((OverlayTracker) this.delegate).reporter.zzd(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final void zza(zzftp event) {
        OverlayEventBridge bridge = (OverlayEventBridge) this.delegate;
        bridge.getClass();
        // A non-empty token from the event is stored only while flag zzlM reads false; with the
        // flag on, the earlier token is kept.
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbcm flag = zzbcv.zzlM;
            if (!((Boolean)
                    ConfigHolder.instance.flags.zzb(flag))) {
                bridge.overlayToken = event.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 dispatch opened, clicked and close events. 8157 clears the
        // token, request and active flag without dispatching. 8160 to 8162 dispatch a failure
        // whose error entry is the code as a string, such as "8161". Every other code is ignored.
        switch (event.zza()) {
            case 8152:
                bridge.dispatchEvent("onLMDOverlayOpened", new HashMap<>());
                return;
            case 8153:
                bridge.dispatchEvent("onLMDOverlayClicked", new HashMap<>());
                return;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                bridge.dispatchEvent("onLMDOverlayClose", new HashMap<>());
                return;
            case 8157:
                bridge.overlayToken = null;
                bridge.overlayRequest = null;
                bridge.overlayActive = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.zza()));
                bridge.dispatchEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
        }
    }

    @Override
    public final void zzb(int code, long startMillis, String message) {
        ((OverlayTracker) this.delegate).reporter.zze(code, System.currentTimeMillis() - startMillis, message);
    }
}
