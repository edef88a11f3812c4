// Stand-in for the reflection error of Play Core's split-install internals (not served here),
// which the reflection helpers merged into app.wire.WireUtils throw.
package com.google.android.play.core.splitinstall.internal;

public final class zzbl extends RuntimeException {
    public zzbl(String message) {
        super(message);
    }

    public zzbl(String message, Throwable cause) {
        super(message, cause);
    }
}
