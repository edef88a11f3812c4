/*
 * Value event carrying a photo URI string and a force-scan flag, and unlike the singleton events
 * it compares by both fields.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class OpenScanPhoto extends BaseAction {
    public final String uri;
    public final boolean isForceScan;

    public OpenScanPhoto(String uri, boolean isForceScan) {
        super(0);
        this.uri = uri;
        this.isForceScan = isForceScan;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenScanPhoto)) return false;
        OpenScanPhoto that = (OpenScanPhoto) o;
        // Intrinsics.areEqual accepts a null uri on either side.
        return Intrinsics.areEqual(uri, that.uri) && isForceScan == that.isForceScan;
    }

    public int hashCode() {
        // The hash is the flag's hash plus 31 times the uri's hash, which requires a non-null uri,
        // unlike equals.
        return Boolean.hashCode(isForceScan) + uri.hashCode() * 31;
    }

    public String toString() {
        return "OpenScanPhoto(uri=" + uri + ", isForceScan=" + isForceScan + ")";
    }
}
