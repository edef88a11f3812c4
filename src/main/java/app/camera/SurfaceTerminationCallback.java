/*
 * Hands a completer to a surface. Kind 0 stores it as the termination completer, and any other
 * kind stores it as the close completer, each under the surface's lock. The returned string names
 * which completer was set and includes the surface.
 */
package app.camera;

import app.concurrent.CompletionCallback;
import app.concurrent.FutureResolver;

public final class SurfaceTerminationCallback implements FutureResolver {
    public final int kind;
    public final ManagedSurface surface;

    public SurfaceTerminationCallback(ManagedSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attach(CompletionCallback completer) {
        switch (this.kind) {
            case 0:
                ManagedSurface surface = this.surface;
                // Writing under the surface's lock makes the new completer visible to code that
                // synchronizes on the same lock.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                ManagedSurface surface2 = this.surface;
                synchronized (surface2.lock) {
                    surface2.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + surface2 + ")";
        }
    }
}
