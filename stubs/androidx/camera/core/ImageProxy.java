package androidx.camera.core;

import android.media.Image;

/** Stand-in for CameraX's ImageProxy: one camera frame, handed back by closing it. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    @Override
    void close();
}
