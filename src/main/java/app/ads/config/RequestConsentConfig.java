/*
 * Immutable consent-request settings: an enable flag, a debug EEA flag, and a debug list of hashed
 * test-device ids. The constructor takes the list first, unlike the field order.
 */
package app.ads.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConsentConfig {
    public final boolean isEnable;
    public final boolean debugIsEEA;
    public final List debugListTestDeviceHashedId;

    public RequestConsentConfig(List debugListTestDeviceHashedId, boolean isEnable, boolean debugIsEEA) {
        // Only the list is checked. A null list makes construction throw before any field is set.
        Intrinsics.checkNotNullParameter(debugListTestDeviceHashedId, "debugListTestDeviceHashedId");
        this.isEnable = isEnable;
        this.debugIsEEA = debugIsEEA;
        this.debugListTestDeviceHashedId = debugListTestDeviceHashedId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestConsentConfig)) {
            return false;
        }
        RequestConsentConfig requestConsentConfig = (RequestConsentConfig) other;
        return this.isEnable == requestConsentConfig.isEnable && this.debugIsEEA == requestConsentConfig.debugIsEEA && Intrinsics.areEqual(this.debugListTestDeviceHashedId, requestConsentConfig.debugListTestDeviceHashedId);
    }

    public final int hashCode() {
        // Example: (true, false, empty list) hashes to 1251130. The booleans contribute 1231 and
        // 1237, and an empty list contributes 1.
        return java.util.Objects.hash(this.isEnable, this.debugIsEEA, this.debugListTestDeviceHashedId);
    }

    public final String toString() {
        return "RequestConsentConfig(isEnable=" + this.isEnable + ", debugIsEEA=" + this.debugIsEEA + ", debugListTestDeviceHashedId=" + this.debugListTestDeviceHashedId + ')';
    }
}
