package androidx.camera.core;

/** Stand-in for CameraX's ZoomState. */
public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
