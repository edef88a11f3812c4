package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StillCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's ProcessCameraProvider: binds use cases to the stand-in camera of the
 * chosen lens (androidx.camera.core.StillCamera) for a lifecycle. The camera runs while the
 * lifecycle is started; one camera is bound at a time.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private StillCamera bound;
    private LifecycleOwner owner;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            bound.open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            bound.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
        }
    };

    private ProcessCameraProvider() {
    }

    /**
     * The context is ignored and the future is already complete, where CameraX first initializes
     * itself with the context.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // Any earlier binding is dropped first, whereas CameraX adds the new use cases to those
        // already bound.
        unbindAll();
        bound = StillCamera.bind(cameraSelector, useCases);
        owner = lifecycleOwner;
        // A started lifecycle opens the camera at once, through the observer's first events.
        owner.getLifecycle().addObserver(observer);
        return bound;
    }

    public void unbindAll() {
        if (bound != null) {
            owner.getLifecycle().removeObserver(observer);
            bound.unbind();
            bound = null;
            owner = null;
        }
    }
}
