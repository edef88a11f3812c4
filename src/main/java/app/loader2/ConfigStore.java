/*
 * Singleton that holds a Moshi instance and a FirebaseRemoteConfig. The config is created lazily
 * on the first getCache call and then reused.
 */
package app.loader2;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.squareup.moshi.Moshi;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.analytics.FirebaseInitializer;

@Singleton
public final class ConfigStore {
    public static final int STABLE;
    public final Moshi moshi;
    public final Lazy configValue;

    static {
        STABLE = 0;
        new HelperMarker(0);
    }

    @Inject
    public ConfigStore(Moshi moshi) {
        this.moshi = moshi;
        // Kotlin's default lazy is synchronized, so concurrent first callers share one
        // FirebaseInitializer result.
        configValue = LazyKt.lazy(new FirebaseInitializer(1));
    }

    public final FirebaseRemoteConfig getCache() {
        // Throws ClassCastException if the provider yields something other than a FirebaseRemoteConfig.
        return (FirebaseRemoteConfig) configValue.getValue();
    }
}
