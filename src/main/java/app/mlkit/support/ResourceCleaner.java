/*
 * Creates a cleaner with its own reference queue and a synchronized set of CleanupReference
 * objects. It registers a phantom reference to the cleaner itself with a no-op action, then starts
 * a daemon thread named MlKitCleaner over that queue and set.
 */
package app.mlkit.support;

import sessions.SessionManager;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ResourceCleaner {
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public final Set references = Collections.synchronizedSet(new HashSet());

    private ResourceCleaner() {
    }

    public static ResourceCleaner startCleaner() {
        ResourceCleaner resourceCleaner = new ResourceCleaner();
        NoOpRunnable noOpRunnable = NoOpRunnable.INSTANCE;
        ReferenceQueue referenceQueue = resourceCleaner.referenceQueue;
        Set set = resourceCleaner.references;
        set.add(new CleanupReference(resourceCleaner, referenceQueue, set, noOpRunnable));
        SessionManager sessionManager =
                new SessionManager(referenceQueue, set, 28);
        Thread thread = new Thread(sessionManager, "MlKitCleaner");
        // The set is shared with this thread, hence the synchronized wrapper; the daemon flag lets
        // the process exit while the thread still runs.
        thread.setDaemon(true);
        thread.start();
        return resourceCleaner;
    }
}
