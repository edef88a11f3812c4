/*
 * A singleton remote-config parameter that holds the "splash_screen_config" key as a constant,
 * with no getKey method. Equality is by type, and the hash is a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SplashScreenConfigParam extends ConfigParamBase {
    public static final SplashScreenConfigParam INSTANCE = new SplashScreenConfigParam();
    public static final String KEY = "splash_screen_config";

    @NonNull
    public String toString() {
        return "SplashScreenConfigParam";
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof SplashScreenConfigParam;
    }

    /**
     * A fixed hash stays consistent with equality by type.
     */
    public int hashCode() {
        return -343083401;
    }

    private SplashScreenConfigParam() {
    }
}
