/*
 * Glide loader for MediaStore content URIs that gives each request to a MediaStoreUriFetcher,
 * passing it a URI loader and a file loader along with the size, options and target data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import mediastore.MediaStoreUtil;

import model.LoadData;
import model.ModelLoader;

import options.Options;

import signature.ObjectKey;

public final class MediaStoreUriLoader implements ModelLoader {
    public final ModelLoader fileLoader;
    public final Class dataClass;
    public final Context appContext;
    public final ModelLoader uriLoader;

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Accepts only URIs that MediaStoreUtil recognises, and only on API 29 or above.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The URI alone is wrapped in the ObjectKey for LoadData; choosing a loader and fetching
        // the data both happen later inside MediaStoreUriFetcher.
        return new LoadData(new ObjectKey(uri), new MediaStoreUriFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, width, height, options, this.dataClass));
    }

    public MediaStoreUriLoader(Context context, ModelLoader uriLoader, ModelLoader fileLoader, Class dataClass) {
        super();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
        // Keeping the application context means this loader does not hold on to the caller's
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
    }
}
