/*
 * Caches subclass-computed values per key in a HashMap guarded by the map's own lock.
 */
package app.mlkit.support;

import java.util.HashMap;

public abstract class MemoizingCache {
    public final HashMap cache = new HashMap();

    public abstract Object compute(Object key);

    public final Object getOrCompute(Object key) {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            // compute runs while the lock is held, so each key is computed once. Because
            // containsKey is checked rather than get returning null, a null result is cached too.
            Object compute = compute(key);
            cache.put(key, compute);
            return compute;
        }
    }

}
