/*
 * A singleton remote-config parameter whose getKey returns "request_consent_config". Equality is
 * decided by the type alone, and the hash is a fixed constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequestConsentConfigParam extends ConfigParamBase {
    public static final RequestConsentConfigParam INSTANCE = new RequestConsentConfigParam();
    public static final String KEY = "request_consent_config";

    @NonNull
    public String toString() {
        return "RequestConsentConfigParam";
    }

    public String getKey() {
        return KEY;
    }

    public boolean equals(@Nullable Object o) {
        return this == o || o instanceof RequestConsentConfigParam;
    }

    public int hashCode() {
        return 2112783071;
    }

    /**
     * The private constructor leaves INSTANCE as the only object created here.
     */
    private RequestConsentConfigParam() {
    }
}
