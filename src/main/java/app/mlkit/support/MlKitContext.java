/*
 * Holds the process-wide component graph. initialize builds it from discovered registrars plus the
 * Context and the MlKitContext itself, and getInstance and get read from it afterwards. The
 * instance lives in an AtomicReference, and get serves components only while this object is still
 * the stored one. initialize must run before getInstance or get is used.
 */
package app.mlkit.support;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import components.ComponentDefaults;
import components.ComponentGraph;
import components.ComponentSpec;
import components.RegistrarFinder;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

public final class MlKitContext {
    public static final AtomicReference INSTANCE_REF = new AtomicReference();
    public ComponentGraph componentRuntime;

    private MlKitContext() {
    }

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext = (MlKitContext) INSTANCE_REF.get();
        com.google.android.gms.common.internal.p_2.l("MlKitContext has not been initialized", mlKitContext != null);
        return mlKitContext;
    }

    public static void initialize(Context context) {
        MlKitContext mlKitContext = new MlKitContext();
        
        // The application context is used when available; the passed context is kept only when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        
        ArrayList registrars = new RegistrarFinder(context,
                new android.support.v4.media.session.g_2(MlKitComponentDiscoveryService.class)).findRegistrars();
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        
        ArrayList registrarList = new ArrayList();
        ArrayList instanceList = new ArrayList();
        registrarList.addAll(registrars);
        // These instance specs make Context and MlKitContext resolvable from the graph, which
        // InstanceIdProvider's dependencies and getApplicationContext rely on.
        instanceList.add(ComponentSpec.ofInstance(context, Context.class));
        instanceList.add(ComponentSpec.ofInstance(mlKitContext, MlKitContext.class));
        mlKitContext.componentRuntime = new ComponentGraph(executor, registrarList, instanceList, ComponentDefaults.defaultProcessor);
        // The graph is built and eagerly initialized before it is published, so INSTANCE_REF never
        // exposes a context without a runtime.
        mlKitContext.componentRuntime.initializeEagerly(true);
        
        // getAndSet stores the new context in every case; success is true only when nothing was
        // stored before.
        boolean success = INSTANCE_REF.getAndSet(mlKitContext) == null;
        com.google.android.gms.common.internal.p_2.l("MlKitContext is already initialized", success);
    }

    public final Object get(Class type) {
        com.google.android.gms.common.internal.p_2.l("MlKitContext has been deleted", INSTANCE_REF.get() == this);
        com.google.android.gms.common.internal.p_2.j(componentRuntime);
        return componentRuntime.get(type);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
