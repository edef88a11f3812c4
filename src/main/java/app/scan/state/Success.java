/*
 * Result subtype wrapping arbitrary data, which may be null, compared by that data.
 */
package app.scan.state;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result {
    public final Object data;

    public Success(Object obj) {
        super(0);
        this.data = obj;
    }

    @Override
    public int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
