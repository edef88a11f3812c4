/*
 * Builds a DelegatingModelLoader around whatever loader the MultiModelLoaderFactory provides for
 * GlideUrl to InputStream, so loading goes through that URL stream loader.
 */
package app.loader;

import java.io.InputStream;

import model.DelegatingModelLoader;
import model.GlideUrl;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class InputStreamLoaderFactory implements ModelLoaderFactory {
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new DelegatingModelLoader(multiFactory.build(GlideUrl.class, InputStream.class), 1);
    }
}
