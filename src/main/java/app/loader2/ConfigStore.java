package app.loader2;

import javax.inject.Inject;

import com.squareup.moshi.Moshi;

import config.ConfigValue;

import kotlin.Lazy;

import kotlin.LazyKt;

import provider.IndexedProvider;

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
        // The provider runs once, on the first getConfigValue call, and the result is cached.
        configValue = LazyKt.lazy(new IndexedProvider(1));
    }

    public final ConfigValue getConfigValue() {
        // Throws ClassCastException if the provider yields something other than a ConfigValue.
        return (ConfigValue) configValue.getValue();
    }
}
