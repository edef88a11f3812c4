package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * Stand-in for CameraX's SurfaceRequest: a camera asking the preview to show its picture. The
 * stand-in camera hands over the picture itself (getFrame) instead of drawing into a surface.
 */
public final class SurfaceRequest {
    private final Size resolution;
    private final Bitmap frame;

    SurfaceRequest(Size resolution, Bitmap frame) {
        this.resolution = resolution;
        this.frame = frame;
    }

    public Size getResolution() {
        return resolution;
    }

    public Bitmap getFrame() {
        return frame;
    }
}
