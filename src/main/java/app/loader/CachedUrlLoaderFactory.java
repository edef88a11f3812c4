/*
 * Builds CachedUrlLoaders that all share one ModelCache of size 500, so the URL mapping covers
 * every loader this factory creates.
 */
package app.loader;

import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class CachedUrlLoaderFactory implements ModelLoaderFactory {
    public final ModelCache urlCache = new ModelCache(500L);

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new CachedUrlLoader(this.urlCache);
    }
}
