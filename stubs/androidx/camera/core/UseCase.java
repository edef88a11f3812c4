package androidx.camera.core;

/** Stand-in for CameraX's UseCase: what a bound camera is used for. */
public abstract class UseCase {
    StillCamera camera;

    UseCase() {
    }
}
