/*
 * Runs once the Mobile Ads SDK reports that initialization has finished. It logs the status of
 * every mediation adapter and then launches EmitLoadingStateContinuation on the AdManager's scope.
 */
package app.ads;

import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobInitializer implements OnInitializationCompleteListener {
    public final AdManager manager;

    public AdmobInitializer(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Map statusMap = status.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");

        // The loop only logs; each line names the adapter, its description and its initialization
        // state.
        for (String adapterName : (Set<String>) statusMap.keySet()) {
            AdapterStatus adapterStatus = (AdapterStatus) statusMap.get(adapterName);
            // A key mapped to a null status throws a NullPointerException here and stops the loop
            // before the coroutine is launched.
            Intrinsics.checkNotNull(adapterStatus);
            String description = adapterStatus.getDescription();
            AdapterStatus.State initializationState = adapterStatus.getInitializationState();
            Log.d("AdmobManager",
                    new StringBuilder("Adapter name: ").append(adapterName).append(", Description: ").append(description).append(", Latency: ")
                    .append(initializationState).toString());
        }

        AdManager manager = this.manager;
        // The coroutine starts after logging whatever state the adapters report, so a failed
        // adapter does not hold it back.
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitLoadingStateContinuation(manager, null));
    }
}
