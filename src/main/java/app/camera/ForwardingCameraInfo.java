/*
 * Wraps a camera-info object and forwards every query to it, changing only torch state. That
 * result depends on a support check, and a fixed state is returned when the check fails. Both
 * delegate fields point at the same wrapped object, which getUnderlying returns.
 */
package app.camera;

import app.capture.RequestSpec;
import app.common.ConfigBuilder;
import app.config.StateSnapshot;

import java.util.List;

/**
 * Pattern: Decorator — hides the real implementation behind a delegate reference, intercepting, extending, or filtering its behavior while exposing the same interface to clients.
 */
public final class ForwardingCameraInfo implements UnknownCreator {
    public final UnknownCreator delegate;
    /**
     * Same object as delegate. getTorchState and getUnderlying read this field, while the other
     * methods read delegate.
     */
    public final UnknownCreator cameraInfo;
    /**
     * Consulted on every getTorchState call.
     */
    public final CaptureListenerHolder characteristicsChecker;

    public ForwardingCameraInfo(UnknownCreator delegate,
                                CaptureListenerHolder characteristicsChecker) {
        this.delegate = delegate;
        this.cameraInfo = delegate;
        this.characteristicsChecker = characteristicsChecker;
    }

    @Override
    public final String getCameraId() {
        return delegate.getCameraId();
    }

    @Override
    public final String getPhysicalId() {
        return delegate.getPhysicalId();
    }

    @Override
    public final void setCallback(Ean13Creator callback) {
        delegate.setCallback(callback);
    }

    @Override
    public final int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public final int getSensorOrientation() {
        return delegate.getSensorOrientation();
    }

    @Override
    public final List getSupportedSizes(int format) {
        return delegate.getSupportedSizes(format);
    }

    @Override
    public final List getOutputSizes(int format) {
        return delegate.getOutputSizes(format);
    }

    @Override
    public final int getCapacity(int captureMode) {
        return delegate.getCapacity(captureMode);
    }

    @Override
    public final CaptureConfigInfo getCaptureConfig() {
        return delegate.getCaptureConfig();
    }

    @Override
    public final androidx.lifecycle.e0_2 getLiveData() {
        return delegate.getLiveData();
    }

    @Override
    public final UnknownCreator getUnderlying() {
        return cameraInfo;
    }

    @Override
    public final void configure(ConfigBuilder optionsBuilder, RequestSpec request) {
        delegate.configure(optionsBuilder, request);
    }

    /**
     * Each call passes a fresh one-element int array to checkSupport, and whatever it writes there
     * is not read here. On true the wrapped object's torch state is returned. On false a new
     * object built from StateSnapshot(1, 1, 1, 0) is returned each time.
     */
    @Override
    public final androidx.lifecycle.e0_2 getTorchState() {
        int[] supports = new int[1];
        if (characteristicsChecker.checkSupport(supports)) {
            return cameraInfo.getTorchState();
        } else {
            return new androidx.lifecycle.i0_2(new StateSnapshot(1f, 1f, 1f, 0f));
        }
    }
}
