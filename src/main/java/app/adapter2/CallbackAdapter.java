/*
 * A single adapter class that stores one target object and an int kind, then implements many
 * unrelated callback and writer interfaces by casting that target to whatever type each method
 * needs. Which methods work on an instance depends on what was stored: a buffer pool for
 * encodeToFile, a cache-context holder for the network-cache file helpers, a w_2 for the protobuf
 * write methods, a deferred-link manager or event dispatcher for network responses, and so on. The
 * kind value is read only by onNetworkResponse and provideAdapter to pick a branch. Static helpers
 * decode base64 image data URLs, build cache file names and choose a dynamic-range adapter from
 * camera characteristics.
 */
package app.adapter2;

import installer.CalenderCreator;
import installer.Code93Creator;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.m_2;
import androidx.activity.r_2;
import androidx.appcompat.widget.v1_2;
import androidx.camera.core.ProcessingException;
import androidx.datastore.preferences.protobuf.p0_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.datastore.preferences.protobuf.u1_2;
import androidx.datastore.preferences.protobuf.w_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import pools.DataMatrixCreator;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.xb_2;

import digest.Ean13Creator;

import connection.Code39Creator;

import camera.Logger2;
import camera.SurfaceOutput;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import measurement.AnalyticsContext;
import measurement.AnalyticsLogger;
import measurement.DeferredLinkManager;
import measurement.DeferredLinkState;
import measurement.EventDispatcher;
import measurement.ResultCallback;
import measurement.UrlCreator;

import extractors.SmsCreator;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import webkit.FeatureFlags;
import webkit.PeerFactory;
import webkit.PeerInterface;
import webkit.PortAdapter;

import provider.ApplicationAdapter;
import provider.ApplicationProvider;
import provider.SetupContinuation;

import characteristics.ListBatchViewModel;

import encoder.ItfCreator;
import encoder.ProgressCallback;

import futures.ResultHandler;

import factory.ServiceCallback;

import netlog.BodyReader;
import netlog.DigestUtils;
import netlog.JsonConstants;

import tasks.OnTaskContinuation;
import tasks.Task;
import tasks.Tasks;

import webmessage.MessageListener;
import webmessage.MessagePayload;
import webmessage.MessagePort;

import boundary.Reflection;

import checks.Preconditions;

import dynamicrange.DefaultDynamicRange;
import dynamicrange.DynamicRangeProfilesAdapter;

import items.ItemState;

import cachedir.CacheContextHolder;

import ads.AdManagerHolder;

import processing.SurfaceProcessorImpl;

import wrappers.SurfaceProcessorWrapper;

import appset.AppSetIdProvider;

import dynamic.ObjectWrapper;

public class CallbackAdapter implements v1_2, ResultHandler, SmsCreator, Code93Creator, WebMessageListenerBoundaryInterface, ServiceCallback, ProgressCallback, PAGNativeAdInteractionListener, BodyReader, com.google.android.gms.common.internal.b_2, OnTaskContinuation, SetupContinuation, ResultCallback {
    /**
     * Every instance method casts this to its own expected type, so calling a method that does not
     * match the stored object throws ClassCastException.
     */
    public final Object target;
    /**
     * Read only by onNetworkResponse (27 versus anything else) and provideAdapter (24 versus
     * anything else); the constructors set 26, 1, 11 or a caller-chosen value.
     */
    public final int kind;

    public CallbackAdapter(ObjectWrapper worker) {
        this.kind = 26;
        com.google.android.gms.common.internal.p_2.j(worker);
        this.target = worker;
    }

    /**
     * Accepts only strings that start with "data:image" and whose part before the first comma ends
     * in ";base64", and returns the decoded bytes after that comma. Every other shape throws
     * IllegalArgumentException, and a null argument throws NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(String data) {
        if (data.startsWith("data:image")) {
            // 44 is the comma character, which the error message below refers to; indexOf finds
            // the first one.
            int commaIndex = data.indexOf(44);
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (data.substring(0, commaIndex).endsWith(";base64")) {
                // For "data:image/png;base64,QUJD" the prefix "data:image/png;base64" passes and
                // "QUJD" is decoded with the default Base64 flags; malformed base64 makes
                // Base64.decode throw IllegalArgumentException.
                return new ByteArrayInputStream(Base64.decode(data.substring(commaIndex + 1), 0));
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    /**
     * Builds a file name for the network cache from a key and the extension held by fileExtension,
     * marking temporary files with ".temp" before the extension.
     */
    public static String buildCacheFileName(String key, BookCreator fileExtension, boolean isTemp) {
        // \W+ strips every run of non-word characters, so a key of "a/b c.json" becomes "abcjson";
        // different keys that differ only in punctuation map to the same name.
        StringBuilder append = new StringBuilder().append("lottie_cache_").append(key.replaceAll("\\W+", ""));
        // With extension ".json" the result is "lottie_cache_abcjson.temp.json" when isTemp is
        // true and "lottie_cache_abcjson.json" otherwise.
        String str = isTemp ? new StringBuilder().append(".temp").append(fileExtension.extension).toString() : fileExtension.extension;
        return append.append(str).toString();
    }

    /**
     * Returns an adapter of kind 5 around DynamicRangeProfilesAdapter only on API 33 or later and
     * only when the characteristics report dynamic range profiles; all other cases fall back to
     * DefaultDynamicRange.DEFAULT.
     */
    public static CallbackAdapter fromCameraCharacteristics(ListBatchViewModel characteristics) {
        CallbackAdapter dynamicRangesAdapter = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Preconditions.checkArgument("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                dynamicRangesAdapter = new CallbackAdapter(new DynamicRangeProfilesAdapter(dynamicRangeProfiles), 5);
            }
        }
        return dynamicRangesAdapter != null ? dynamicRangesAdapter : DefaultDynamicRange.DEFAULT;
    }

    /**
     * Copies the whole input stream into file using a buffer borrowed from the pool held in
     * target, returning true only when the copy and the first close both finish without
     * IOException. The input stream is left open for the caller.
     */
    @Override
    public final boolean encodeToFile(Object data, File file, ItfCreator options) {
        InputStream inputStream = (InputStream) data;
        DataMatrixCreator pool = (DataMatrixCreator) this.target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int read = inputStream.read(buffer);
            while (read != -1) {
                fos.write(buffer, 0, read);
                read = inputStream.read(buffer);
            }
            // Closing inside the try means a failing close is caught like a failing write and
            // yields false.
            fos.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // already closed or unusable, nothing left to do
                }
            }
            // Runs on every path, including runtime exceptions, so the borrowed buffer always goes
            // back to the pool.
            pool.put(buffer);
        }
        return success;
    }

    /**
     * Writes the stream into the network cache directory under the temporary name from
     * buildCacheFileName and returns that file; any IOException propagates to the caller.
     */
    public final File writeStreamToCache(String url, InputStream inputStream, BookCreator extension) throws IOException {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        output.write(buffer, 0, read);
                    } else {
                        // Flushing happens before the return, and the finally blocks then close
                        // the output first and the input stream second.
                        output.flush();
                        return file;
                    }
                }
            } finally {
                output.close();
            }
        } finally {
            // The outer finally closes the input stream even when opening the output file throws.
            inputStream.close();
        }
    }

    /**
     * Forwards straight to CalenderCreator.DELEGATE; the target is not touched.
     */
    @Override
    public final void release() {
        CalenderCreator.DELEGATE.release();
    }

    /**
     * Each call asks MessageDigest for a new SHA-256 instance, so callers never share digest
     * state.
     */
    @Override
    public final Object createDigest() {
        try {
            return new Ean13Creator(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this unchecked wrap keeps the
            // interface signature free of checked exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * The shared delegate receives the result first, then the receiver in target gets the same
     * code.
     */
    @Override
    public final void setResult(int resultCode, Object result) {
        CalenderCreator.DELEGATE.setResult(resultCode, result);
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    /**
     * Hands a ready SurfaceOutput to the processor wrapped in target; failures are logged under
     * the SurfaceProcessorNode tag rather than rethrown.
     */
    @Override
    public final void onSuccess(Object result) {
        SurfaceOutput surfaceOutput = (SurfaceOutput) result;
        try {
            if (false) {
                throw (ProcessingException) null;
            }
            SurfaceProcessorImpl processor = (SurfaceProcessorImpl) ((SurfaceProcessorWrapper) this.target).processor;
            // Once the processor has been released the output is closed here instead of being
            // passed on.
            if (processor.released.get()) {
                surfaceOutput.close();
            } else {
                // The processor, the output and two helper objects built from them are handed to
                // processor.execute.
                processor.execute(new r_2(26, processor, surfaceOutput), new m_2(surfaceOutput, 14));
            }
        } catch (ProcessingException e) {
            Logger2.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.warning("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
    }

    /**
     * For kind 27 the target is a DeferredLinkManager and the response is treated as a deferred
     * deep link reply; every other kind forwards all arguments unchanged to an EventDispatcher.
     * Here requestId carries the response body and latency carries the failure Throwable.
     */
    @Override
    public final void onNetworkResponse(String endPoint, int statusCode, Throwable latency, byte[] requestId, Map params) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 27:
                int success;
                DeferredLinkManager deferredLinkManager = (DeferredLinkManager) target;
                deferredLinkManager.getClass();
                AnalyticsLogger analyticsLogger = deferredLinkManager.logger;
                // Status 200, 204 and 304 count as success; any other status, for example 404,
                // goes to the failure branch.
                if (statusCode == 200) {
                    success = 1;
                } else if (statusCode == 204) {
                    success = 1;
                } else if (statusCode != 304) {
                    success = 0;
                } else {
                    success = 1;
                }
                // A non-null Throwable in latency also means failure, even with status 200.
                if (success == 0 || latency != null) {
                    DeferredLinkManager.verifyLogger(analyticsLogger);
                    Object status = Integer.valueOf(statusCode);
                    analyticsLogger.warning.logWithArgs(status, "Network Request for Deferred Deep Link failed. response, exception", latency);
                    return;
                }
                DeferredLinkState deferredLinkState = deferredLinkManager.state;
                DeferredLinkManager.verifyComponent(deferredLinkState);
                // The fetched flag is set before the body is checked, so an empty but successful
                // response still counts as fetched.
                deferredLinkState.deepLinkFetched.set(true);
                if (requestId == null || requestId.length == 0) {
                    DeferredLinkManager.verifyLogger(analyticsLogger);
                    analyticsLogger.info.log("Deferred Deep Link response empty.");
                    return;
                }
                try {
                    // The body bytes are decoded with the platform default charset.
                    JSONObject json = new JSONObject(new String(requestId));
                    String deepLink = json.optString("deeplink", "");
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    // A missing timestamp becomes 0.0, whose raw bits stored below are 0.
                    double timestamp = json.optDouble("timestamp", 0.0d);
                    if (TextUtils.isEmpty(deepLink)) {
                        DeferredLinkManager.verifyLogger(analyticsLogger);
                        analyticsLogger.info.log("Deferred Deep Link is empty.");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    xb_2.a();
                    // When the GBRAID flag is on, the gbraid value is validated, logged and put
                    // into the bundle as well; otherwise only gclid is involved.
                    boolean gbraidEnabled = deferredLinkManager.config.isFeatureEnabled(null, UrlCreator.GBRAID_ENABLED);
                    AnalyticsContext analyticsContext = deferredLinkManager.analyticsContext;
                    if (gbraidEnabled) {
                        DeferredLinkManager.verifyComponent(analyticsContext);
                        if (!analyticsContext.isValidDeepLink(deepLink)) {
                            DeferredLinkManager.verifyLogger(analyticsLogger);
                            analyticsLogger.warning.logWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                            return;
                        }
                        bundle.putString("gbraid", gbraid);
                    } else {
                        DeferredLinkManager.verifyComponent(analyticsContext);
                        if (!analyticsContext.isValidDeepLink(deepLink)) {
                            DeferredLinkManager.verifyLogger(analyticsLogger);
                            analyticsLogger.warning.logWithArgs(gclid, "Deferred Deep Link validation failed. gclid, deep link", deepLink);
                            return;
                        }
                    }
                    // The campaign event is logged with gclid and "_cis" set to "ddp" before the
                    // link is persisted, so it is sent even if the save below fails.
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    deferredLinkManager.events.logEvent("auto", "_cmp", bundle);
                    DeferredLinkManager.verifyComponent(analyticsContext);
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    boolean committed;
                    try {
                        // commit writes synchronously and reports success, which decides whether
                        // the broadcast is sent.
                        SharedPreferences.Editor edit = analyticsContext.getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        edit.putString("deeplink", deepLink);
                        // The double is stored as its raw bit pattern in a long, so 1.5 becomes
                        // 0x3FF8000000000000 and a reader must convert it back with
                        // Double.longBitsToDouble.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        committed = edit.commit();
                    } catch (RuntimeException e) {
                        analyticsContext.getLogger().error.logWithArg(e, "Failed to persist Deferred Deep Link. exception");
                        committed = false;
                    }
                    // The deep-link broadcast is sent only after the preferences were saved.
                    if (committed) {
                        analyticsContext.getContext().sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    DeferredLinkManager.verifyLogger(analyticsLogger);
                    analyticsLogger.error.logWithArg(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            default:
                ((EventDispatcher) target).handleResponse(endPoint, statusCode, latency, requestId, params);
                return;
        }
    }

    /**
     * Reports clicks only when the holder currently has an ad callback; a null callback makes this
     * a no-op, as in onAdShowed.
     */
    @Override
    public final void onAdClicked() {
        if (((AdManagerHolder) this.target).adCallback != null) {
            ((AdManagerHolder) this.target).adCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        if (((AdManagerHolder) this.target).adCallback != null) {
            ((AdManagerHolder) this.target).adCallback.reportAdImpression();
        }
    }

    /**
     * Advertises the two features this listener handles when it is registered through the WebView
     * support boundary.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Both item accessors cast to ItemState, so any other item type throws ClassCastException.
     */
    @Override
    public final int getCount(Object item) {
        return ((ItemState) item).count;
    }

    @Override
    public final boolean isEnabled(Object item) {
        return ((ItemState) item).enabled;
    }

    /**
     * Writes a "params" object for a request body held in target: small bodies are included whole,
     * larger ones only as an MD5 digest, and the byte length always appears.
     */
    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        // read only to make sure the constants class is initialized
        Object constants = JsonConstants.INSTANCE;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // The body is Base64-encoded in every case, because the digest is taken over the encoded
        // string, not the raw bytes.
        String encodedBody = Base64.encodeToString(body, 0);
        // The limit compares the raw byte count: a 9999-byte body is written as "body", while a
        // 12000-byte body gets "bodydigest" and "bodylength" 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encodedBody);
        } else {
            String bodyDigest = DigestUtils.hash(encodedBody, "MD5");
            // When the digest cannot be computed the object holds only "bodylength".
            if (bodyDigest != null) {
                jsonWriter.name("bodydigest").value(bodyDigest);
            }
        }

        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }


    /**
     * Returns the "lottie_network_cache" directory under the context's cache directory, creating
     * it if needed.
     */
    public final File getNetworkCacheDir() {

        CacheContextHolder holder = (CacheContextHolder) this.target;
        holder.getClass();
        File cacheDir = new File(holder.context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory name is deleted first so that mkdirs can create the
        // directory.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        // The results of delete and mkdirs are ignored, so the returned File may still not exist
        // and later writes would then fail with IOException.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }


    /**
     * The connection hint bundle is dropped; only the notification reaches the target.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((Code39Creator) this.target).handleConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((Code39Creator) this.target).onConnectionSuspended(cause);
    }

    /**
     * Converts a raw WebView message into a MessagePayload and a reply peer, then passes them with
     * the view, origin and frame flag to the MessageListener in target.
     */
    @Override
    public final void onPostMessage(WebView view, InvocationHandler message, Uri origin, boolean isMainFrame, InvocationHandler replyProxy) {
        MessagePayload adapterPayload;
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) Reflection.cast(WebMessageBoundaryInterface.class, message);
        // Each boundary port is wrapped in a PortAdapter, keeping the same order.
        InvocationHandler[] webMessagePorts = webMessage.getPorts();
        MessagePort[] ports = new MessagePort[webMessagePorts.length];
        for (int i = 0; i < webMessagePorts.length; i++) {
            ports[i] = new PortAdapter(webMessagePorts[i]);
        }
        // Typed payloads are read only when the runtime supports MESSAGE_PAYLOAD; otherwise the
        // message data is read as a string.
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Reflection.cast(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            // Type 0 is read as a string and type 1 as an array buffer; any other type leaves the
            // payload null.
            switch (payloadBoundaryInterface.getType()) {
                case 0:
                    adapterPayload = new MessagePayload(payloadBoundaryInterface.getAsString());
                    break;
                case 1:
                    adapterPayload = new MessagePayload(payloadBoundaryInterface.getAsArrayBuffer());
                    break;
                default:
                    adapterPayload = null;
                    break;
            }
        } else {
            adapterPayload = new MessagePayload(webMessage.getData());
        }
        // A null payload means the message is dropped without calling the listener.
        if (adapterPayload != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) Reflection.cast(JsReplyProxyBoundaryInterface.class, replyProxy);
            // The reply proxy is turned into a peer through getOrCreatePeer with a PeerFactory
            // built from the same proxy.
            PeerInterface peer = (PeerInterface) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 0));
            ((MessageListener) this.target).onPostMessage(view, adapterPayload, origin, isMainFrame, peer);
        }
    }

    /**
     * Continuation on an app set ID task: it either passes the task through, retries through the
     * provider's fallback client, or replaces the failure with a clearer message.
     */
    @Override
    public final Object then(Task task) {
        Exception exception = null;
        AppSetIdProvider appSetIdProvider = (AppSetIdProvider) this.target;
        // Successful and cancelled tasks are returned unchanged.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        exception = task.getException();
        // Failures that are not ApiException, or that carry a null exception, are returned
        // unchanged as well.
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int i = ((ApiException) exception).a.a;
        // These four status codes switch to the fallback client; for example 43002 returns a new
        // task from getAppSetIdInfo.
        if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
            return appSetIdProvider.fallbackClient.getAppSetIdInfo();
        }
        // Codes 43000 and 15 become failed tasks with a readable message; any other code keeps the
        // original failure.
        if (i == 43000) {
            return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        }
        if (i == 15) {
            return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        return task;
    }

    /**
     * Kind 24 wraps the Application obtained from the ApplicationProvider in target; every other
     * kind returns target itself.
     */
    @Override
    public final Object provideAdapter() {
        switch (this.kind) {
            case 24:
                return new ApplicationAdapter((Application) ((ApplicationProvider) this.target).get());
            default:
                return this.target;
        }
    }
    /**
     * General constructor: no checks, the caller chooses both the target and the kind.
     */
    public CallbackAdapter(Object first, int second){
        this.kind = second;
        this.target = first;
    }


    /**
     * Creates a kind 1 adapter around a new empty unbounded queue.
     */
    public CallbackAdapter() {
        this.kind = 1;
        this.target = new LinkedBlockingQueue();
    }

    /**
     * Same call with the value unchanged as writeSFixed32.
     */
    public final void writeFixed32(int fieldNumber, int value) {
        ((w_2) this.target).F(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((w_2) this.target).H(fieldNumber, value);
    }

    /**
     * Example: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negative numbers stay small.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        // zigzag encoding
        ((w_2) this.target).S(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Example: -1L becomes 1 and 2L becomes 4; the shift by 63 spreads the sign bit over the whole
     * long.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        // zigzag encoding
        ((w_2) this.target).U(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Must be paired with writeEndGroup on the same field number; writeGroupField below makes the
     * same two calls around a nested message.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((w_2) this.target).R(fieldNumber, 3);
    }

    /**
     * Unlike writeSInt32, the value goes to S without zigzag conversion.
     */
    public final void writeInt32Value(int fieldNumber, int value) {
        ((w_2) this.target).S(fieldNumber, value);
    }

    /**
     * writeInt64Value, writeUInt64 and writeInt64Field all make this same U call.
     */
    public final void writeInt64Value(int fieldNumber, long value) {
        ((w_2) this.target).U(fieldNumber, value);
    }


    public final void writeBool(int fieldNumber, boolean value) {
        ((w_2) this.target).B(fieldNumber, value);
    }

    /**
     * Passes the p_2 value to D without a schema, unlike writeMessageField.
     */
    public final void writeMessage(int fieldNumber, p_2 value) {
        ((w_2) this.target).D(fieldNumber, value);
    }


    /**
     * writeUInt32 and writeEnum both make this same J call.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((w_2) this.target).J(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((w_2) this.target).F(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((w_2) this.target).U(fieldNumber, value);
    }


    public final void writeEndGroup(int fieldNumber) {
        ((w_2) this.target).R(fieldNumber, 4);
    }

    /**
     * The value comes before the field number here and in writeFloat, the reverse of the other
     * write methods. The double goes out as its raw bits, so 1.0 is sent as 0x3FF0000000000000.
     */
    public final void writeDouble(double value, int fieldNumber) {
        w_2 output = (w_2) this.target;
        output.getClass();
        output.H(fieldNumber, Double.doubleToRawLongBits(value));
    }
    /**
     * The float goes out as its raw 32 bits, so 1.0f is sent as 0x3F800000.
     */
    public final void writeFloat(float value, int fieldNumber) {
        w_2 output = (w_2) this.target;
        output.getClass();
        output.F(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Writes a nested message between the same start and end calls that writeStartGroup and
     * writeEndGroup use.
     */
    public final void writeGroupField(int fieldNumber, u1_2 schema, Object value) {
        w_2 output = (w_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 protoMessage = (androidx.datastore.preferences.protobuf.b_2) value;
        output.R(fieldNumber, 3);
        // output.a is the adapter that the w_2 constructor linked to this output, so the schema
        // receives that adapter rather than the raw output.
        schema.i(protoMessage, output.a);
        output.R(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((w_2) this.target).J(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        ((w_2) this.target).U(fieldNumber, value);
    }

    /**
     * Passes the value and its schema to L; the value must be a protobuf b_2 or the cast throws.
     */
    public final void writeMessageField(int fieldNumber, u1_2 schema, Object value) {
        ((w_2) this.target).L(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, schema);
    }
    /**
     * Creates a kind 11 adapter for the protobuf write methods and links it to output.
     */
    public CallbackAdapter(w_2 output) {
        this.kind = 11;
        // read only to make sure the protobuf internals are initialized
        Charset charset = p0_2.a;
        // A null output is rejected before any state is set.
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.target = output;
            // This back-link is what writeGroupField later reads as output.a.
            output.a = this;
        }
    }
}
