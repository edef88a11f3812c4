/*
 * Phantom reference to a ResourceCleaner that carries a cleanup action and the registry set it was
 * placed in. ResourceCleaner adds it to that set, which keeps the reference reachable until the
 * queue delivers it.
 */
package app.mlkit.support;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;
    public final Set registry;

    public CleanupReference(ResourceCleaner resourceCleaner, ReferenceQueue referenceQueue,
                                              Set set, NoOpRunnable noOpRunnable) {
        super(resourceCleaner, referenceQueue);
        this.registry = set;
        this.cleanup = noOpRunnable;
    }
}
