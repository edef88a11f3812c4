/*
 * Holds one of many unrelated roles, chosen by the constructor that built it: the integer kind and
 * the two untyped slots primary and secondary carry that role's state, and each method casts the
 * slots to the types its role expects. The roles include an image-reader wrapper that tags
 * acquired frames with a one-shot pending capture request, camera release after a session closes,
 * a lazily cached binarized matrix, a per-row block table bounded by a row range, Java class
 * resolution through packages or enclosing scopes, and result-point forwarding to a viewfinder.
 * Methods that switch on kind pick their behavior by that code, so a method is only meaningful on
 * an instance built by the matching constructor.
 */
package app.scan;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraDevice;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.fragment.app.Fragment;

import ads.AdLogger;
import ads.AdRequestCallback;

import bitmaps.BitmapHolder;

import buffers.CameraCaptureCallbackHolder;
import buffers.FormatOfCodeDefaults;
import buffers.MailCreator;

import bundles.AztecCreator;

import callbacks.ScanCallback;
import callbacks.ScanResult;

import camera.CaptureListenerHolder;
import camera.ImageFrame;
import camera.Logger;
import camera.SettableImage;
import camera.SurfaceResult;

import camera2.CaptureSession;
import camera2.SessionManager;
import camera2.StateOrdinals;

import app.camera.DelegatingWrapper;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ProtoTag;
import cameraimpl.TagMap;

import capture.UrlCreator;

import checks.StateChecks;

import clients.Client;
import clients.ClientFactory;
import clients.ClientOptions;
import clients.ClientRegistry;
import clients.OptionsBuilder;

import collections.CollectionHelper;

import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.zxing.NotFoundException;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import descriptors.Classifier;
import descriptors.Code93Creator;

import devices.DeviceCloser;

import encoding.EncodeMode;
import encoding.ItemCodeComparator;
import encoding.ItfCreator;

import evaluation.ScopeFrame;

import futures.CodabarCreator;

import geometry.Bounds;

import handlers.Callback;

import imageinfo.TaggedImageInfo;

import intrinsics.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import javamodel.JavaClassRef;

import loaders.ContactCreator;

import lookup.LookupLocation;

import td.BitMatrix;

import members.HomeFragment;

import app.mlkit.support.MlKitContext;

import names.QualifiedName;
import names.SimpleName;

import packages.PackageProvider;

import pool.BookCreator;

import preconditions.Checks;

import app.dispatch.TextureViewImpl;
import preview.UpcECreator;

import registry.Registry;

import resources.IndexedList;

import runtime.SmsCreator;

import scanning.Code128Creator;
import scanning.Ean13Creator;

import scopes.PhoneCreator;

import sources.Source;

import telemetry.TelemetryClient;

import text.TextCreator;

import timeouts.PendingState;

public class CodeTypeDefaults
    implements
        CodabarCreator,
        ProtoTag,
        ItemCodeComparator,
        zzapy,
        j0_2,
        Callback,
        ScanCallback {

  /**
   * Role code. The dedicated constructors set 0, 4, 11, 12, 13, 16, 19, 20, 21, 24 or 26, and
   * fromStrings sets 23; codes 1 and 3, which onSuccess, handleFailure and releaseCamera test,
   * come only through the general constructors.
   */
  public int kind;
  public Object primary;
  public Object secondary;

  /**
   * General constructor with the kind first. The one below takes the same values in a different
   * order: secondary, primary, kind.
   */
  public CodeTypeDefaults(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Turns each string into a byte string via the shared reader: it writes the string as UTF-8,
   * reads and discards one byte, then reads reader.size bytes as the entry. The entries are
   * combined by MailCreator.of into primary.
   */
  public static CodeTypeDefaults fromStrings(String... values) {
    try {
      // The buffer calls may throw IOException without declaring it.
      if (false) {
        throw (IOException) null;
      }
      final CameraCaptureCallbackHolder[] entries = new CameraCaptureCallbackHolder[values.length];
      final FormatOfCodeDefaults reader = new FormatOfCodeDefaults();
      for (int i = 0; i < values.length; ++i) {
        TextCreator.writeUtf8(reader, values[i]);
        reader.readByte();
        entries[i] = reader.readByteString(reader.size);
      }
      // Uses the constructor that takes secondary first, so the cloned array lands in secondary,
      // the combined entries in primary, and kind becomes 23.
      return new CodeTypeDefaults(((Object) (values.clone())), MailCreator.of(entries), 23);
    } catch (IOException e) {
      // Rethrown as an unchecked AssertionError, so callers of fromStrings never have to handle
      // IOException.
      throw new AssertionError(e);
    }
  }

  public CodeTypeDefaults(Object secondary, Object primary, int kind) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  /**
   * The value must be an IndexedList whose element is a BitmapDrawable. Its bitmap is paired with
   * the BookCreator in secondary and handed, with the file and options, to the encoder in primary.
   */
  @Override
  public final boolean encode(Object value, File file, ItfCreator options) {
    final IndexedList originalValue = (IndexedList) value;
    return ((ItemCodeComparator) primary).encode(
            new BitmapHolder(
                ((BitmapDrawable) originalValue.get()).getBitmap(),
                (BookCreator) secondary),
            file,
            options);
  }

  /**
   * Each frame that is not null consumes the pending request in primary, so a fresh UrlCreator
   * must be placed there before every acquire that yields a frame.
   */
  @Override
  public final ImageFrame acquireLatest() {
    return wrapWithPending(((ProtoTag) secondary).acquireLatest());
  }

  @Override
  public final EncodeMode getEncodeMode(ItfCreator options) {
    return ((ItemCodeComparator) primary).getEncodeMode(options);
  }

  @Override
  public final int getCapacity() {
    return ((ProtoTag) secondary).getCapacity();
  }

  @Override
  public final void close() {
    ((ProtoTag) secondary).close();
  }

  @Override
  public final void discard() {
    ((ProtoTag) secondary).discard();
  }

  /**
   * Creates a child of the scope held in secondary, binds the argument there under the name stored
   * in primary, and returns that child.
   */
  @Override
  public final ScopeFrame e(com.google.android.gms.internal.measurement.p_2 gtmUtils) {
    ScopeFrame aaRequest = ((ScopeFrame) secondary).createChild();
    aaRequest.assign((String) primary, gtmUtils);
    return aaRequest;
  }

  /**
   * Marks the shared state cancelled first, so isReady reports false at once. Then it cancels the
   * timeout future with cancel(false), which does not interrupt a running task.
   */
  public final void cancelPending() {
    ((PendingState) secondary).cancelled = true;
    ((ScheduledFuture) primary).cancel(false);
  }

  /**
   * Kind 4 asks the wrapped reader; every other kind reads the height field of the Code128Creator
   * inside the DelegatingWrapper in secondary. getWidth below follows the same split.
   */
  @Override
  public final int getHeight() {
    switch (kind) {
      case 4:
        return ((ProtoTag) secondary).getHeight();
    
      default:
        {
          return ((Code128Creator) ((DelegatingWrapper) secondary).delegate).height;
        }
    }
  }

  @Override
  public final int getWidth() {
    switch (kind) {
      case 4:
        return ((ProtoTag) secondary).getWidth();
    
      default:
        {
          return ((Code128Creator) ((DelegatingWrapper) secondary).delegate).width;
        }
    }
  }

  @Override
  public final Surface getSurface() {
    return ((ProtoTag) secondary).getSurface();
  }

  /**
   * Registers a CaptureListenerHolder on the inner reader, built from this object, the caller's
   * listener and the code 1, so the callback is linked to this wrapper as well as the listener.
   */
  @Override
  public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
    ((ProtoTag) secondary).setOnImageAvailableListener(new CaptureListenerHolder(this, listener, 1), executor);
  }

  @Override
  public final int getFormat() {
    return ((ProtoTag) secondary).getFormat();
  }

  @Override
  public final ImageFrame acquireNext() {
    return wrapWithPending(((ProtoTag) secondary).acquireNext());
  }

  /**
   * Null frames pass straight through and leave the pending request in place. Otherwise the frame
   * gets a one-entry tag map from the request's tagKey to its first capture id, so captureIds must
   * not be empty: a tagKey of "t" with ids [7, 9] gives {t=7}. The frame's own size and timestamp
   * are carried into the new image.
   */
  public final SettableImage wrapWithPending(ImageFrame imageProxy) {

    if (imageProxy == null) {
      return null;
    }

    // Tag the image with the key of the pending request.
    StateChecks.check("Pending request should not be null", (UrlCreator) primary != null);
    final Pair<String, Integer> result =
        Pair.create(
            ((UrlCreator) primary).tagKey,
            ((UrlCreator) primary).captureIds.get(0));
    final TagMap replacement =
        TagMap.EMPTY;
    Map<String, Integer> idToStageMap = new ArrayMap<>();
    idToStageMap.put(result.first, result.second);
    final TagMap newIn =
        new TagMap(idToStageMap);
    // The pending request is only used once.
    primary = null;

    return new SettableImage(
        imageProxy,
        new Size(imageProxy.getWidth(), imageProxy.getHeight()),
            new AztecCreator(
                new TaggedImageInfo(
                    null,
                    newIn,
                    imageProxy.getImageInfo().getTimestamp())));
  }

  /**
   * An AndroidX fragment in secondary takes precedence. Otherwise the platform fragment in primary
   * is used, and the result is null when neither slot is set. Each kind 11 constructor fills
   * exactly one of these slots.
   */
  public final Activity findActivity() {
    Fragment androidXFragment = (Fragment) secondary;
    if (androidXFragment != null) {
      return androidXFragment != null ? androidXFragment.getActivity() : null;
    } else {
      android.app.Fragment platformFragment = (android.app.Fragment) primary;
      return platformFragment != null ? platformFragment.getActivity() : null;
    }
  }

  /**
   * Copies points into the viewfinder's list g only while it holds fewer than 20. For example,
   * with 18 points already stored and 5 arriving, only the first 2 are kept. The full list still
   * goes to the callback in secondary.
   */
  @Override
  public final void addResultPoints(List resultPoints) {
    Iterator iterator = resultPoints.iterator();
    while (iterator.hasNext()) {
      Ean13Creator point = (Ean13Creator) iterator.next();
      ViewfinderView view = ((DecoratedBarcodeView) primary).b;
      if (view.g.size() < 20)
        view.g.add(point);
    }
    ((ScanCallback) secondary).addResultPoints(resultPoints);
  }

  /**
   * Computes the matrix from the binarizer in secondary on first use and keeps it in primary. The
   * kind 20 constructor leaves primary null, and a null result is computed again on the next call.
   */
  public final BitMatrix getCache() {
    if ((BitMatrix) primary == null) {
      primary = ((DelegatingWrapper) secondary).getMatrix();
    }
    return (BitMatrix) primary;
  }

  /**
   * Kinds 1 and 3 ignore the Void result and call releaseCamera, which acts only for kind 1. Every
   * other kind treats the argument as a surface result and rejects result code 3. It then releases
   * the SurfaceTexture in secondary and clears pendingRelease on the TextureViewImpl reached
   * through primary.
   */
  @Override
  public final void onSuccess(Object obj) {
    switch (kind) {
      case 1:
        Void r = (Void) obj;
        releaseCamera();
        break;
      case 3:
        Void r1 = (Void) obj;
        releaseCamera();
        break;
      default:
      {
      StateChecks.check("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) obj).getResultCode() != 3);
      Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
      ((SurfaceTexture) secondary).release();
      final TextureViewImpl textureViewImpl = (TextureViewImpl) ((UpcECreator) primary).impl;
      if (textureViewImpl.pendingRelease != null) {
        textureViewImpl.pendingRelease = null;
      }
    }
    }
  }

  /**
   * Row y must lie between minY and maxY, or the first array access goes out of bounds. If that
   * row is empty, the search alternates up then down, at distances 1 to 4. With minY 10 and y 15
   * it checks indices 5, 4, 6, 3, 7, 2, 8, 1 and 9, and returns null if all of them are empty or
   * outside the array.
   */
  public final android.support.v4.media.session.n_2 findNearestEntry(
      int y) {
    android.support.v4.media.session.n_2 block = ((android.support.v4.media.session.n_2[]) primary)[toIndex(y)];
    if (block != null)
    {
      return block;
    }
    for (int i = 1; i < 5; i++) {
      int up = toIndex(y) - i;
      if (up >= 0) {
        block = ((android.support.v4.media.session.n_2[]) primary)[up];
        if (block != null) {
          return block;
        }
      }
      int down = toIndex(y) + i;
      if (down < ((android.support.v4.media.session.n_2[]) primary).length) {
        block = ((android.support.v4.media.session.n_2[]) primary)[down];
        if (block != null) {
          return block;
        }
      }
    }
    return null;
  }

  /**
   * Converts an absolute row to an array index using the minY of the Bounds stored in secondary:
   * with minY 10, row 12 maps to index 2.
   */
  public final int toIndex(int y) {
    return y - ((Bounds) secondary).minY;
  }

  /**
   * True only while the shared state is neither done nor cancelled.
   */
  public final boolean isReady() {
    return !((PendingState) secondary).done && !((PendingState) secondary).cancelled;
  }

  /**
   * Kind 1 swallows the failure, and kind 3 closes the frame held in secondary. Any other kind
   * rethrows the failure wrapped in an IllegalStateException.
   */
  @Override
  public final void handleFailure(Throwable throwable) {
    switch (kind) {
      case 1:
        break;
      case 3:
        ((ImageFrame) secondary).close();
        break;
      default:
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
    }
  }

  /**
   * Kind 20 prints the cached matrix, or an empty string if the lookup throws NotFoundException.
   * Kind 21 prints the row table, and any other kind falls back to the default text.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 20:
    {
      try {
        // The matrix lookup may throw NotFoundException without declaring it.
        if (false) {
          throw (NotFoundException) null;
        }
        return getCache().toString();
      } catch (NotFoundException e) {
        return "";
      }
    }
      case 21:
    {
    // One line per row.
    try (final Formatter formatter =
        new Formatter()) {
      int row = 0;
      for (final android.support.v4.media.session.n_2 block :
          ((android.support.v4.media.session.n_2[]) primary)) {
        if (block == null) {
          // Row numbers count from 0, not from minY. An empty slot prints as "  0:    |   ", and a
          // block with f 12 and e 40 at row 1 prints as "  1:  12| 40".
          formatter.format("%3d:    |   %n", row++);
        } else {
          formatter.format("%3d: %3d|%3d%n", row++, block.f, block.e);
        }
      }
      return formatter.toString();
    }
  }
      default:
        return super.toString();
    }
  }

  /**
   * Only kind 1 acts. It drops the session from the releasing set, then closes the camera only
   * when isReleaseComplete holds and the state ordinal is 5 or 7, or is 6 with a nonzero
   * deviceError. Ordinal 6 with deviceError 0 keeps the device open. After closing, the field is
   * set to null so a later call cannot close the same device again.
   */
  public final void releaseCamera() {
    switch (kind) {
      case 1:
        ((SessionManager) primary).releasingSessions.remove((CaptureSession) secondary);
        final int state = StateOrdinals.ordinal(((SessionManager) primary).state);
        final boolean shouldReleaseCamera =
            state == 5
                || (state != 6
                    ? state == 7
                    : ((SessionManager) primary).deviceError != 0);
        if (shouldReleaseCamera && ((SessionManager) primary).isReleaseComplete()) {
          final CameraDevice camera = ((SessionManager) primary).cameraDevice;
          if (camera != null) {
            DeviceCloser.close(camera);
            ((SessionManager) primary).cameraDevice = null;
          }
        }
        break;
    
      default:
    }
  }

  /**
   * The argument must be an SmsCreator. A nested class is resolved by first resolving its
   * declaring class recursively, then looking up its simple name in that class's inner scope. The
   * result is null if the enclosing class is unresolved, has no scope, or the match is not a
   * Code93Creator.
   */
  public final Code93Creator resolveClass(JavaClassRef javaClass) {
    final SmsCreator javac = (SmsCreator) javaClass;
    final QualifiedName fqName = javac.getFqName();
    final Class<?> klazz = javac.javaClass;
    final Class<?> enclosingClass = klazz.getDeclaringClass();

    if (enclosingClass != null) {
      // Nested class: resolve the enclosing class first, then look the name up in its scope.
      final SmsCreator enclosingCreator = new SmsCreator(enclosingClass);

      final Code93Creator enclosingKDocClass = resolveClass(enclosingCreator);

      final PhoneCreator enclosingScope =
          enclosingKDocClass != null ? enclosingKDocClass.getInnerScope() : null;
      final Classifier containingClass =
          enclosingScope != null
              ? enclosingScope.findClassifier(
                  SimpleName.identifier(klazz.getSimpleName()), LookupLocation.FROM_JAVA_LOADER)
              : null;

      return containingClass instanceof Code93Creator ? (Code93Creator) containingClass : null;
    }

    // Top-level class: look it up in its package.
    final PackageProvider fragment = (PackageProvider) secondary;
    // A top-level class is looked up in the first package that the provider in secondary returns
    // for the parent of its qualified name, then found by simple name through that package's class
    // finder. The result is null when no package matches.
    final QualifiedName pckg = fqName.parent();
    Intrinsics.checkNotNullValue(pckg, "fqName.parent()");
    final HomeFragment pkg = (HomeFragment) CollectionHelper.firstOrNull(fragment.findPackages(pckg));
    return pkg != null
        ? pkg.components.classFinder.findClass(SimpleName.identifier(klazz.getSimpleName()), javaClass)
        : null;
  }

  @Override
  public final void registerListener(final ScanResult listener) {
    ((ScanCallback) secondary).registerListener(listener);
  }

  /**
   * Kind 13 prefixes the uri with primary when it is set: "ab" and "c" give "abc". The kind 13
   * constructor leaves primary null, so the uri comes back unchanged until primary is set. Other
   * kinds look up the uri in the registry map keyed by the string in secondary, and return null if
   * either lookup misses.
   */
  public final String lookupValue(String uri) {
    switch (kind) {
      case 13:
        return ((String) primary) != null ? ((String) primary).concat(uri) : uri;
      default:
        final Map<String, String> mappings =
            (Map<String, String>) ((Registry) primary).entries.getOrDefault((String) secondary, null);
        return mappings != null && mappings.containsKey(uri) ? mappings.get(uri) : null;
    }
  }

  /**
   * Logs the URL from secondary together with the error text, then reports to the callback in
   * primary with a null argument.
   */
  @Override
  public final void zza(zzaqd error) {
    final String msg = error.toString();
    AdLogger.log("Failed to load URL: " + (String) secondary + "\n" + msg);
    ((AdRequestCallback) primary).zza(null);
  }

  public CodeTypeDefaults(android.app.Fragment fragment) {
    this.kind = 11;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    primary = fragment;
  }

  /**
   * Kind 16 starts primary at -1 and builds a TelemetryClient whose options carry the string
   * "mlkit:vision".
   */
  public CodeTypeDefaults(Context context) {
    this.kind = 16;
    primary = new AtomicLong(-1);
    com.google.android.gms.common.internal.t_2 options =
        com.google.android.gms.common.internal.t_2.b;
    com.google.android.gms.common.internal.s_2 builder =
        new com.google.android.gms.common.internal.s_2(0);
    builder.a = "mlkit:vision";
    com.google.android.gms.common.internal.t_2 options2 =
        new com.google.android.gms.common.internal.t_2(builder.a);
    secondary = new TelemetryClient(context, options2);
  }

  public CodeTypeDefaults(Fragment fragment) {
    this.kind = 11;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    secondary = fragment;
  }

  /**
   * Kind 0 gets a shared Client from the registry singleton, creating the factory on first use
   * while holding the ClientRegistry class lock. The inner synchronized block takes the same lock
   * again, which Java monitors allow because they are reentrant.
   */
  public CodeTypeDefaults(MlKitContext context) {
    this.kind = 0;
    Client client;
    synchronized (ClientRegistry.class) {
      OptionsBuilder builder = new OptionsBuilder();
      builder.name = "common";
      builder.enabled = true;
      builder.mode = 1;
      ClientOptions clientOptions = builder.build();
      synchronized (ClientRegistry.class) {
        if (ClientRegistry.instance == null) {
          ClientRegistry.instance = new ClientFactory(0);
        }
        client = (Client) ClientRegistry.instance.get(clientOptions);
      }
    }
    secondary = context;
    primary = client;
  }

  public CodeTypeDefaults(String url, AdRequestCallback callback) {
    this.kind = 12;
    secondary = url;
    primary = callback;
  }

  /**
   * Kind 13 passes the condition that the tag is at most 23 characters, along with a formatted
   * message, to the check call. The tag goes in secondary and primary starts null.
   */
  public CodeTypeDefaults(String tag) {
    this.kind = 13;
    com.google.android.gms.common.internal.p_2.c(tag.length() <= 23,
        "tag \"%s\" is longer than the %d character maximum", tag, 23);
    secondary = tag;
    primary = null;
  }

  public CodeTypeDefaults(PackageProvider packages, ContactCreator loader) {
    this.kind = 26;
    secondary = packages;
    primary = loader;
  }

  /**
   * Kind 21 makes one table slot per row from minY to maxY inclusive, so minY 10 and maxY 14 give
   * 5 slots. The Bounds passed to new Bounds is kept in secondary for toIndex.
   */
  public CodeTypeDefaults(Bounds bounds) {
    this.kind = 21;
    secondary = new Bounds(bounds);
    primary = new android.support.v4.media.session.n_2[bounds.maxY - bounds.minY + 1];
  }

  /**
   * Kind 20 requires a binarizer, since getCache depends on it. A null argument is rejected at
   * construction time.
   */
  public CodeTypeDefaults(DelegatingWrapper binarizer) {
    this.kind = 20;
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    secondary = binarizer;
  }

  /**
   * Kind 19 keeps a synchronized map in primary, so callers on different threads can share it
   * without taking their own lock.
   */
  public CodeTypeDefaults(Source source) {
    this.kind = 19;
    primary = Collections.synchronizedMap(new HashMap<>());
    secondary = source;
  }

  public CodeTypeDefaults(com.bumptech.glide.manager.x_2 glide) {
    kind = 4;
    this.secondary = glide;
  }

  /**
   * The int argument is ignored. This delegates to the two-argument constructor, so the future is
   * checked the same way and kind is 24 either way.
   */
  public CodeTypeDefaults(PendingState sharedResultHolder, ScheduledFuture scheduledFutureTimeout, int ignored) {
    this(sharedResultHolder, scheduledFutureTimeout);
    this.kind = 24;
  }

  /**
   * The PendingState goes in secondary and the non-null timeout future in primary. cancelPending
   * and isReady both work on this pair.
   */
  public CodeTypeDefaults(PendingState sharedResultHolder, ScheduledFuture scheduledFutureTimeout) {
    this.kind = 24;
    secondary = sharedResultHolder;
    Checks.checkNotNull(scheduledFutureTimeout, "future");
    primary = scheduledFutureTimeout;
  }
}
