package androidx.camera.core;

/** Stand-in for CameraX's Camera: a bound camera's control and information. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
