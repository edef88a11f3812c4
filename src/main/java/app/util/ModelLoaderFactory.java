/*
 * Memoizing cache that builds one ModelLoader per key. compute reads the model id from the
 * request, gets the application context and instance-id provider from the shared ML context, and
 * wraps the request in a helper. AdUtils.getInstance creates it with the int constructor.
 */
package app.util;

import android.content.Context;

import app.mlkit.support.InstanceIdProvider;
import app.mlkit.support.MemoizingCache;

public final class ModelLoaderFactory extends MemoizingCache {
    private ModelLoaderFactory() {
    }

    @Override
    public final Object compute(Object key) {
        // Keys must be DetectorRequest instances, or ClassCastException is thrown.
        DetectorRequest request = (DetectorRequest) key;
        dd.h_2 mlKitContext = dd.h_2.c();
        Context context = dd.h_2.c().b();
        ModelRequestHelper helper = new ModelRequestHelper(context, request);
        String modelId = request.getModelId();
        Context applicationContext = mlKitContext.b();
        InstanceIdProvider idProvider = (InstanceIdProvider) mlKitContext.a(InstanceIdProvider.class);
        return new ModelLoader(applicationContext, idProvider, helper, modelId);
    }

    /**
     * The int argument is ignored; this only calls the private constructor.
     */
    public ModelLoaderFactory(int marker) {
        this();
    }
}
