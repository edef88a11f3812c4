package app.ads;

import android.util.Log;

import app.util.CoroutineLauncher;

import c0.ObjectEncodingUtil;

import g8.a_2;
import g8.b_2;
import g8.c_2;

import java.util.Map;
import java.util.Set;

import kj.Intrinsics;

public final class AdmobInitializer {
    public final AdManager manager;

    public AdmobInitializer(AdManager manager) {
        this.manager = manager;
    }

    /**
     * Logs one line per adapter. Only keys from the same map are looked up. After logging, it
     * launches EmitLoadingStateContinuation on the manager's scope.
     */
    public final void logAdapterStatuses(c_2 status) {
        Map statusMap = status.getAdapterStatusMap();
        Intrinsics.e(statusMap, "getAdapterStatusMap(...)");

        for (String adapterName : (Set<String>) statusMap.keySet()) {
            b_2 adapterStatus = (b_2) statusMap.get(adapterName);
            Intrinsics.c(adapterStatus);
            String description = adapterStatus.getDescription();
            a_2 initializationState = adapterStatus.getInitializationState();
            // The "Latency" label is followed by the adapter's initialization state, not a latency
            // value.
            Log.d("AdmobManager",
                    ObjectEncodingUtil.j("Adapter name: ", adapterName, ", Description: ", description, ", Latency: ")
                    .append(initializationState).toString());
        }

        AdManager manager = this.manager;
        CoroutineLauncher.v(manager.scope, null, 0, new EmitLoadingStateContinuation(manager, null), 3);
    }
}
