package androidx.camera.core;

/** Stand-in for CameraX's Preview use case. */
public final class Preview extends UseCase {
    SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (camera != null) {
            camera.showPreview();
        }
    }

    /** Shows what the camera films. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        /**
         * Takes no settings here; CameraX's Preview.Builder takes target resolution and rotation.
         */
        public Preview build() {
            return new Preview();
        }
    }
}
