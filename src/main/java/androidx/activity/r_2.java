/*
 * Packs a task type and two untyped operands into one Runnable, so work can be handed to a Handler
 * or an executor without a separate class per task. run() switches on the type, casts b and c to
 * what that branch expects, and does one small step: registering observers, completing futures,
 * releasing surfaces, relaying image-capture results or tracking camera state. Some branches post
 * new r_2 instances of other types, which chains work across executors: 15 posts 22, 16 posts 17,
 * and 17 posts 21. If the operand classes don't match the type, the casts throw
 * ClassCastException.
 */
package androidx.activity;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageCaptureException;

import f0.b2_2;
import f0.c1_2;
import f0.e1_2;
import f0.j1_2;
import f0.k1_2;
import f0.l1_2;
import f0.n1_2;
import f0.r1_2;
import f0.z0_2;

import app.camera.a1_2;
import app.camera.b1_2;
import app.camera.o0_2;
import app.camera.q1_2;
import app.camera.x0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch2.p1_2;
import app.dispatch2.s1_2;

public final class r_2 implements Runnable {
   /**
    * Task selector, read on each run(). Values without a case of their own fall to the default
    * branch.
    */
   public final int a;
   public final Object b;
   public final Object c;

   public r_2(int type, Object target, Object argument) {
      this.a = type;
      this.b = target;
      this.c = argument;
   }

   // Runs the task selected by the type given at construction.
   @Override
   public final void run() {
      int type = this.a;
      // Used only by type 22, to turn a non-null callback check into 1.
      int i = 1;
      switch (type) {
         case 0:
            {
               // Posted by q_2 id 3 to the main looper when q_2 ran on another thread, so this
               // registration runs on the main thread.
               ComponentActivity activity = (ComponentActivity) this.b;
               i0_2 dispatcher = (i0_2) this.c;
               kj.k_2.f(activity, "this$0");
               kj.k_2.f(dispatcher, "$dispatcher");
               int ignored = ComponentActivity.u;
               i_2 observer = new i_2(0, dispatcher, activity);
               activity.a.a(observer);
               return;
            }
         case 1:
            {
               androidx.appcompat.app.t_2 runner = (androidx.appcompat.app.t_2) this.b;
               Runnable runnable = (Runnable) this.c;
               runner.getClass();
               // The finally makes runner.a() run even if the task throws; the exception still
               // propagates afterwards.
               try {
                  runnable.run();
               } finally {
                  runner.a();
               }
               return;
            }
         case 2:
            {
               y.o_2 control = (y.o_2) this.b;
               x0.j_2 completer = (x0.j_2) this.c;
               // The id read here is captured in the y.j_2 before the future is created. k0.i_2.e
               // then receives that future and the completer, with the j0.a_2.a() executor.
               long id = control.v();
               x0.m_2 future = x0.n_2.a(new y.j_2(control, id, 0));
               k0.g_2 transform = k0.i_2.a;
               j0.b_2 executor = j0.a_2.a();
               k0.i_2.e(true, future, k0.i_2.a, completer, executor);
               return;
            }
         case 3:
            {
               y.o_2 control = (y.o_2) this.b;
               h0.l_2 callback = (h0.l_2) this.c;
               y.l_2 callbacks = control.w;
               // The callback is removed from both of control.w's collections, so whichever one
               // held it, it ends up in neither.
               callbacks.a.remove(callback);
               callbacks.b.remove(callback);
               return;
            }
         case 4:
            ((h0.l_2) this.b).c((q4.d_2) this.c);
            return;
         case 5:
            ((h0.l_2) this.b).b((h0.r_2) this.c);
            return;
         case 6:
            {
               y.m_2 listener = (y.m_2) this.b;
               TotalCaptureResult result = (TotalCaptureResult) this.c;
               int ignored = y.m_2.d;
               listener.getClass();
               // Matches are collected first and removed afterwards, so the set is not changed
               // while it is being iterated. Entries whose d(result) is false stay pending for
               // later results.
               HashSet completed = new HashSet<>();
               Set pending = (Set) listener.c;
               for (y.n_2 entry : (Set<y.n_2>) pending) {
                  if (entry.d(result)) {
                     completed.add(entry);
                  }
               }
               if (!completed.isEmpty()) {
                  pending.removeAll(completed);
               }
               return;
            }
         case 7:
            {
               y.a0_2 camera = (y.a0_2) this.b;
               String useCaseId = (String) this.c;
               camera.getClass();
               camera.r("Use case " + useCaseId + " INACTIVE", null);
               camera.a.I(useCaseId);
               camera.I();
               return;
            }
         case 8:
            ((q1_2) this.b).a();
            return;
         case 9:
            {
               Surface surface = (Surface) this.b;
               SurfaceTexture texture = (SurfaceTexture) this.c;
               // The surface is released before the texture it was built on.
               surface.release();
               texture.release();
               return;
            }
         case 10:
            {
               y.a0_2 camera = (y.a0_2) this.b;
               x0.j_2 completer = (x0.j_2) this.c;
               p1_2 config = camera.q;
               // With no config in camera.q, the completer gets false without camera.a being
               // queried. Otherwise the id derived from the config decides the result through
               // camera.a.y.
               if (config == null) {
                  completer.a(Boolean.FALSE);
               } else {
                  String id = y.a0_2.u(config);
                  completer.a(camera.a.y(id));
               }
               return;
            }
         case 11:
            {
               com.bumptech.glide.manager.x_2 source = (com.bumptech.glide.manager.x_2) this.b;
               x0_2 observer = (x0_2) this.c;
               source.getClass();
               observer.a(source);
               return;
            }
         case 12:
            {
               n1_2 first = (n1_2) this.b;
               n1_2 second = (n1_2) this.c;
               f0.h0_2 defaultValue = f0.j0_2.r;
               // second may be null and is checked; first is called unconditionally.
               first.a();
               if (second != null) {
                  second.a();
               }
               return;
            }
         case 13:
            {
               e1_2 source = (e1_2) this.b;
               x0_2 completer = (x0_2) this.c;
               source.getClass();
               completer.a(source);
               return;
            }
         case 14:
            {
               k1_2 provider = (k1_2) this.b;
               b2_2 request = (b2_2) this.c;
               j1_2 defaultConfig = l1_2.s;
               provider.a(request);
               return;
            }
         case 15:
            {
               g0.y_2 callback = (g0.y_2) this.b;
               ImageCaptureException exception = (ImageCaptureException) this.c;
               g0.a0_2 request = (g0.a0_2) callback.e;
               request.getClass();
               i0.w_2.a();
               // The failure is forwarded only while request.g is false. The check requires
               // request.c to be done first; then request.a() runs and type 22 is posted to
               // takePicture's executor with the exception. When g is true, nothing happens.
               if (!request.g) {
                  v1.e_2.f("onImageCaptured() must be called before onFinalResult()", request.c.isDone());
                  request.a();
                  i0.w_2.a();
                  g0.j0_2 takePicture = request.a;
                  takePicture.a().execute(new r_2(22, takePicture, exception));
               }
               return;
            }
         case 16:
            {
               g0.x_2 processor = (g0.x_2) this.b;
               g0.w_2 request = (g0.w_2) this.c;
               processor.getClass();
               g0.y_2 callback = request.b();
               // On success, type 17 is posted with the processed image on the j0.a_2.c()
               // executor. Each caught failure reaches g0.x_2.c as an ImageCaptureException;
               // OutOfMemoryError and RuntimeException are wrapped under their own messages.
               try {
                  if (false) {
                     throw (ImageCaptureException) null;
                  }
                  request.b().getClass();
                  z0_2 image = processor.b(request);
                  j0.a_2.c().execute(new r_2(17, callback, image));
               } catch (ImageCaptureException e) {
                  g0.x_2.c(callback, e);
               } catch (OutOfMemoryError e) {
                  g0.x_2.c(callback, new ImageCaptureException("Processing failed due to low memory.", e));
               } catch (RuntimeException e) {
                  g0.x_2.c(callback, new ImageCaptureException("Processing failed.", e));
               }
               return;
            }
         case 17:
            {
               g0.y_2 callback = (g0.y_2) this.b;
               z0_2 image = (z0_2) this.c;
               g0.a0_2 request = (g0.a0_2) callback.e;
               request.getClass();
               i0.w_2.a();
               // Same gate as type 15. When g is false, the image is passed on as type 21 on
               // takePicture's executor. When g is true, it is closed here, because this branch
               // passes it nowhere else.
               if (!request.g) {
                  v1.e_2.f("onImageCaptured() must be called before onFinalResult()", request.c.isDone());
                  request.a();
                  g0.j0_2 takePicture = request.a;
                  takePicture.a().execute(new r_2(21, takePicture, image));
               } else {
                  image.close();
               }
               return;
            }
         case 19:
            {
               g0.i0_2 manager = (g0.i0_2) this.b;
               g0.a0_2 pipeline = (g0.a0_2) this.c;
               manager.e.remove(pipeline);
               return;
            }
         case 20:
            {
               ((g0.j0_2) this.b).e();
               throw null;
            }
         case 21:
            {
               g0.j0_2 takePicture = (g0.j0_2) this.b;
               z0_2 image = (z0_2) this.c;
               // Both values must be non-null; a null c() or a null image throws
               // NullPointerException.
               Objects.requireNonNull(takePicture.c());
               Objects.requireNonNull(image);
               return;
            }
         case 22:
            {
               g0.j0_2 takePicture = (g0.j0_2) this.b;
               // Whether a callback exists is checked before e() runs. Example: c() is null, so
               // hasCallback is 0; e() still runs, and then IllegalStateException is thrown.
               int hasCallback = takePicture.c() == null ? 0 : i;
               takePicture.e();
               if (hasCallback == 0) {
                  throw new IllegalStateException("One and only one callback is allowed.");
               }
               Objects.requireNonNull(takePicture.c());
               return;
            }
         case 23:
            {
               o0_2 surface = (o0_2) this.b;
               String stackTrace = (String) this.c;
               Size defaultSize = o0_2.k;
               surface.getClass();
               try {
                  // Blocks until surface.e completes. On success it decrements the shared counter
                  // o0_2.n and reports the new value with o0_2.m's current value. An exception
                  // from get() is logged with the stack trace carried in c, then rethrown as
                  // IllegalArgumentException; the surface's closed flag and use count are read
                  // under surface.a.
                  surface.e.get();
                  surface.f(o0_2.n.decrementAndGet(), o0_2.m.get(), "Surface terminated");
                  return;
               } catch (Exception e) {
                  c1_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                  synchronized (surface.a) {
                     String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                           surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b));
                     throw new IllegalArgumentException(message, e);
                  }
               }
            }
         case 24:
            {
               h0.c1_2 observable = (h0.c1_2) this.b;
               a1_2 stateChangedListener = (a1_2) this.c;
               observable.a.i(stateChangedListener);
               return;
            }
         case 25:
            {
               a1_2 observer = (a1_2) this.b;
               b1_2 executionState = (b1_2) this.c;
               // Nothing happens unless observer.a is set. control.a records whether the open-side
               // chain has started. It becomes true when the camera reaches OPENING, OPEN or
               // PENDING_OPEN. It is cleared, and control.c() called, once the camera moves to
               // CLOSING, CLOSED, RELEASING or RELEASED. Any other state changes nothing.
               if (observer.a.get()) {
                  executionState.getClass();
                  s1_2 control = observer.b;
                  control.getClass();
                  h0.y_2 cameraState = (h0.y_2) executionState.a;
                  h0.y_2 closing = h0.y_2.CLOSING;
                  s0.m_2 idle = s0.m_2.IDLE;
                  if (cameraState != closing && cameraState != h0.y_2.CLOSED && cameraState != h0.y_2.RELEASING && cameraState != h0.y_2.RELEASED) {
                     // Guarded by !control.a, so a sequence of open-side states, for example
                     // OPENING then OPEN, starts the chain only once.
                     if ((cameraState == h0.y_2.OPENING || cameraState == h0.y_2.OPEN || cameraState == h0.y_2.PENDING_OPEN) && !control.a) {
                        h0.x_2 camera = (h0.x_2) control.b;
                        control.d(idle);
                        ArrayList list = new ArrayList<>();
                        // The future from p0.f_2, which fills the shared list, is wrapped with two
                        // further steps on j0.a_2.a(). It is kept in control.f, and b4.v_2
                        // receives the same list and camera when it completes.
                        k0.e_2 future = k0.i_2.f(k0.e_2.a(x0.n_2.a(new p0.f_2(control, camera, list, 1)))
                              .c(new s0.b_2(control), j0.a_2.a()), new com.google.android.material.search.b_2(control),
                              j0.a_2.a());
                        control.f = future;
                        b4.v_2 listener = new b4.v_2(control, list, camera, 11);
                        j0.b_2 executor = j0.a_2.a();
                        future.addListener(new k0.b_2(future, listener), executor);
                        control.a = true;
                     }
                  } else {
                     // The idle state is set on every closing-side transition, but control.c()
                     // runs only if the open-side chain had started.
                     control.d(idle);
                     if (control.a) {
                        control.a = false;
                        control.c();
                     }
                  }
               }
               return;
            }
         case 26:
            {
               p0.k_2 processor = (p0.k_2) this.b;
               r1_2 output = (r1_2) this.c;
               j0.f_2 executor = processor.c;
               g0.k_2 callback = new g0.k_2(2, processor, output);
               p0.x_2 surfaceOutput = (p0.x_2) output;
               boolean pending;
               // The executor and callback are stored, and h is read, under one lock.
               // surfaceOutput.a() then runs outside the lock if h was already set.
               synchronized (surfaceOutput.a) {
                  surfaceOutput.g = executor;
                  surfaceOutput.f = callback;
                  pending = surfaceOutput.h;
               }
               if (pending) {
                  surfaceOutput.a();
               }
               Surface surface = surfaceOutput.b;
               p0.o_2 renderer = processor.a;
               // d(true) and c() are called on the renderer before its surface map is touched. A
               // surface already in the map keeps its value; a new one starts at p0.o_2.t.
               renderer.d(true);
               renderer.c();
               HashMap surfaces = renderer.b;
               if (!surfaces.containsKey(surface)) {
                  surfaces.put(surface, p0.o_2.t);
               }
               processor.h.put(output, surface);
               return;
            }
         case 27:
            {
               p0.k_2 processor = (p0.k_2) this.b;
               b2_2 surfaceRequest = (b2_2) this.c;
               // processor.i goes up by one for each request handled here. The texture wraps
               // renderer.i, read after d(true) and c().
               processor.i++;
               p0.o_2 renderer = processor.a;
               renderer.d(true);
               renderer.c();
               int textureName = renderer.i;
               SurfaceTexture texture = new SurfaceTexture(textureName);
               // The buffer size comes from the request's b; a 1920x1080 request gives a 1920x1080
               // buffer. p0.h_2 holds both the texture and the surface, and is passed to
               // surfaceRequest.a along with processor.c.
               texture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
               Surface surface = new Surface(texture);
               surfaceRequest.a(surface, processor.c, new p0.h_2(processor, texture, surface));
               // Frame-available events go to processor, delivered on processor.d.
               texture.setOnFrameAvailableListener(processor, processor.d);
               return;
            }
         case 28:
            {
               p0.k_2 processor = (p0.k_2) this.b;
               p0.j_2 token = (p0.j_2) this.c;
               processor.k.add(token);
               return;
            }
         default:
            {
               p0.x_2 surfaceOutput = (p0.x_2) this.b;
               AtomicReference callbackRef = (AtomicReference) this.c;
               surfaceOutput.getClass();
               ((v1.a_2) callbackRef.get()).accept(new f0.h_2(surfaceOutput));
               return;
            }
      }
   }
}
