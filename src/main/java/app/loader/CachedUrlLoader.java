/*
 * Glide model loader that turns a GlideUrl into LoadData backed by an HttpUrlFetcher. When it has
 * a ModelCache, equal URLs are mapped to one shared GlideUrl instance. Lookups borrow a pooled
 * ModelKey and give it back at once, and the request timeout comes from the TIMEOUT option.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import model.GlideUrl;
import model.LoadData;
import model.ModelCache;
import model.ModelKey;
import model.ModelLoader;

import options.Option;
import options.Options;

import util.LruCache;

public final class CachedUrlLoader implements ModelLoader {
    /**
     * Read in buildLoadData and passed to HttpUrlFetcher as its timeout; built from 2500 and the
     * stream-loader timeout key.
     */
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache cache;

    public CachedUrlLoader() {
        // Without a cache, every call builds a fetcher straight from the given URL.
        this(null);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        ModelCache cache = this.cache;
        if (cache != null) {
            // The pooled lookup key goes back to the pool right after the get, so it cannot be
            // stored in the cache; a miss stores a freshly obtained key instead.
            ModelKey key = ModelKey.obtain(url);
            LruCache lruCache = cache.cache;
            Object cachedModel = lruCache.get(key);
            ArrayDeque keyQueue = ModelKey.KEY_QUEUE;
            // hand the lookup key back to the shared pool
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cachedModel;
            if (cachedUrl == null) {
                lruCache.put(ModelKey.obtain(url), url);
            } else {
                // On a hit the cached GlideUrl replaces the caller's, so later requests for an
                // equal URL share one object.
                url = cachedUrl;
            }
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(Object model) {
        // Always true; a model that is not a GlideUrl fails this cast with a ClassCastException
        // instead of returning false.
        GlideUrl url = (GlideUrl) model;
        return true;
    }

    public CachedUrlLoader(ModelCache cache) {
        super();
        this.cache = cache;
    }
}
