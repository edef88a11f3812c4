/*
 * One Runnable type carries several unrelated deferred jobs, chosen by an integer kind. The four
 * untyped constructor slots are cast in run() to whatever that kind expects, so the creator must
 * pass objects in that exact order or run() throws ClassCastException. Kinds 1 to 3 forward
 * camera2 capture progress, completion and failure to a CaptureCallback held by the first
 * argument. Kind 5 releases a Surface for a TextureViewImpl. Kind 6 runs an event prediction on
 * view data, and any kind above 6 looks up a transport backend by name and schedules an event or
 * reports the error.
 */
package app.dispatch2

import a6.r0_2
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import f0.b2_2
import f0.c1_2
import f0.y_2
import app.camera.o0_2
import k0.n_2
import k6.e_2
import o7.c0_2
import o7.t_2
import org.json.JSONObject
import p0.f_2
import p0.k_2
import p0.r_2
import p7.l_2
import app.dispatch.TextureViewImpl
import app.callbacks.x2_2
import v7.u_2
import x0.j_2
import app.dispatch2.a0_2
import app.dispatch2.m1_2
import app.dispatch2.m_2

class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Each branch reads only the four stored values, so one instance always does the same work
     * each time it runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val owner = first as a0_2
                val member = second as m1_2
                val resource = third as o0_2
                val runnable = fourth as Runnable
                // The member is removed from owner.p before owner.z is called for it; the future
                // from z and resource.d() are then combined below.
                owner.p.remove(member)
                val releaseFuture = owner.z(member)
                resource.a()
                val list = listOf(releaseFuture, resource.d())
                // Both futures are passed in one list to n_2, and the supplied runnable is
                // attached as a listener using the executor from j0.a_2.a().
                n_2(ArrayList(list), false, j0.a_2.a())
                    .addListener(runnable, j0.a_2.a())
            }
            1 -> {
                val holder = first as m_2
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val result: CaptureResult = fourth as CaptureResult
                (holder.c as CameraCaptureSession.CaptureCallback).onCaptureProgressed(session, request, result)
            }
            2 -> {
                val holder = first as m_2
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val result: TotalCaptureResult = fourth as TotalCaptureResult
                (holder.c as CameraCaptureSession.CaptureCallback).onCaptureCompleted(session, request, result)
            }
            3 -> {
                val holder = first as m_2
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val failure: CaptureFailure = fourth as CaptureFailure
                (holder.c as CameraCaptureSession.CaptureCallback).onCaptureFailed(session, request, failure)
            }
            4 -> {
                val task = first as k_2
                val input = second as y_2
                val config = third as r_2
                val completer = fourth as j_2
                // Success is reported with completer.a(null). A RuntimeException from task.a.l
                // goes to completer.b, while an Error is not caught and propagates.
                try {
                    task.a.l(input, config)
                    completer.a(null)
                } catch (e2: RuntimeException) {
                    completer.b(e2)
                }
            }
            5 -> {
                val view = first as TextureViewImpl
                val surface = second as Surface
                val releaseFuture = third as bb.d_2
                val request = fourth as b2_2
                c1_2.a("TextureViewImpl", "Safe to release surface.")
                val listener = view.l
                // The listener is called once and then cleared, so a later release of the same
                // view does not notify it again.
                if (listener != null) {
                    listener.b()
                    view.l = null
                }
                surface.release()
                // The identity checks clear the fields only if they still hold these exact
                // objects, so a future or request set on the view after this task was made is left
                // in place.
                if (view.g === releaseFuture) {
                    view.g = null
                }
                if (view.h === request) {
                    view.h = null
                }
            }
            6 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val handler = third as n6.h_2
                val pathId = fourth as String
                // The whole branch is skipped when y6.a_2.b returns true for n6.h_2.
                if (!y6.a_2.b(n6.h_2::class.java)) {
                    try {
                        try {
                            val name = x2_2.n(r0_2.a())
                            // toLowerCase() without arguments uses the default locale.
                            val lowerName = name.toLowerCase()
                            val features: FloatArray? = n6.a_2.a(lowerName, viewData)
                            val text = n6.a_2.c(buttonText, handler.d, lowerName)
                            // If no feature vector is built, nothing is predicted or recorded.
                            if (features != null) {
                                val results = k6.h_2.f(
                                    e_2.MTML_APP_EVENT_PREDICTION,
                                    arrayOf<FloatArray>(features),
                                    arrayOf(text)
                                )
                                if (results != null) {
                                    // Each input array holds one row, so only the first result is
                                    // read.
                                    val result = results[0]
                                    n6.b_2.a(pathId, result)
                                    // An "other" result is still recorded against pathId but is
                                    // not passed on to n6.g_2.c.
                                    if (result != "other") {
                                        n6.g_2.c(result, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction errors are ignored
                        }
                    } catch (e: Throwable) {
                        y6.a_2.a(n6.h_2::class.java, e)
                    }
                }
            }
            else -> {
                // Kinds 7 and above all end up here. These casts sit outside the try, so a wrong
                // argument type throws instead of reaching the callback.
                val scheduler = first as t7.a_2
                val context = second as c0_2
                val callback = third as l7.h_2
                val event = fourth as t_2
                val logger = t7.a_2.f
                try {
                    val registry = scheduler.c
                    val backendName = context.b()
                    val backend = (registry as l_2).a(backendName)
                    // A backend name with no registration is logged, and the callback gets an
                    // IllegalArgumentException.
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", context.b())
                        logger.warning(message)
                        callback.f(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as m7.d_2).a(event)
                        val guard = scheduler.e
                        val task = f_2(scheduler, context, decorated, 5)
                        (guard as u_2).h(task)
                        // Success is reported once guard.h returns after taking the task built
                        // with kind 5.
                        callback.f(null)
                    }
                } catch (e2: Exception) {
                    logger.warning("Error scheduling event " + e2.message)
                    callback.f(e2)
                }
            }
        }
    }
}
