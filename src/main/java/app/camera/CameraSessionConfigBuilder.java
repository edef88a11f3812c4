/*
 * Builds a camera session configuration from a use case's options, then collects surfaces and
 * produces a CameraSessionConfig holding copies of the builder's lists. create starts from the use
 * case's default session config, if it has one. It then layers Camera2 interop options on top:
 * template type, device, session and capture callbacks, event callbacks, physical camera id,
 * stream use case and capture request options. Callers then add outputs with addSurface and call
 * build. Because build copies each list, later changes to the builder leave an already built
 * config unchanged.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import app.config.TargetOptions;
import app.core.CaptureRequestHolder;
import app.dispatch2.CaptureCallbackAdapter;
import app.dispatch2.DefaultCaptureCallback;
import app.dispatch2.DefaultDeviceStateCallback;
import app.dispatch2.DefaultSessionStateCallback;
import app.interop.Camera2Options;
import app.interop.Camera2OptionsBuilder;
import app.interop.CameraEventCallback;
import app.interop.CameraEventCallbacks;
import app.options.CaptureRequestOptionsBuilder;
import app.quirk.DeviceQuirks;
import app.quirk.TonemapQuirk;
import app.support.AspectRatios;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pattern: Builder — assembles a complex object step by step and returns it at the end, separating construction from representation.
 */
public final class CameraSessionConfigBuilder extends SessionConfigBuilder {
    /**
     * Throws IllegalStateException when the use case has no SESSION_OPTION_UNPACKER. The message
     * uses the TARGET_NAME option, or the use case's toString when that option is absent.
     */
    public static CameraSessionConfigBuilder create(UseCaseOptions useCaseObj, Size resolution) {
        OptionUnpacker unpacker = (OptionUnpacker) useCaseObj.retrieveOption(UseCaseOptions.SESSION_OPTION_UNPACKER, null);
        if (unpacker == null) {
            String str = useCaseObj.toString();
            throw new IllegalStateException("Implementation is missing option unpacker for " + ((String) useCaseObj.retrieveOption(TargetOptions.TARGET_NAME, str)));
        }
        CameraSessionConfigBuilder sessionConfigBuilder_ = new CameraSessionConfigBuilder();

        CameraSessionConfig sessionConfig_ = (CameraSessionConfig) useCaseObj.retrieveOption(UseCaseOptions.DEFAULT_SESSION_CONFIG, null);
        // Template type and implementation options start from the default config and the empty
        // bundle. They are replaced only when the use case supplies its own default session
        // config.
        int templateType = CameraSessionConfig.defaultConfig().captureConfig.templateType;
        OptionSet options = OptionBundle.EMPTY;
        if (sessionConfig_ != null) {
            templateType = sessionConfig_.captureConfig.templateType;
            // session callbacks
            Iterator<CameraDevice.StateCallback> it = ((List<CameraDevice.StateCallback>) sessionConfig_.deviceStateCallbacks).iterator();
            // Device callbacks are appended in order and skipped when already listed, so a
            // callback that appears twice is registered once.
            while (it.hasNext()) {
                CameraDevice.StateCallback cb = it.next();
                ArrayList<CameraDevice.StateCallback> cameraCaptureCallbacks = sessionConfigBuilder_.deviceStateCallbacks;
                if (!cameraCaptureCallbacks.contains(cb)) {
                    cameraCaptureCallbacks.add(cb);
                }
            }

            Iterator<CameraCaptureSession.StateCallback> it2 = ((List<CameraCaptureSession.StateCallback>) sessionConfig_.sessionStateCallbacks).iterator();
            while (it2.hasNext()) {
                sessionConfigBuilder_.addStateCallback(it2.next());
            }
            // Capture callbacks of the default config go to the capture-config builder, not to
            // sessionCaptureCallbacks.
            sessionConfigBuilder_.optionsBuilder.addCameraCaptureCallbacks((List) sessionConfig_.captureConfig.cameraCaptureCallbacks);
            options = sessionConfig_.captureConfig.implementationOptions;
        }

        CaptureConfigBuilder optionsBuilder = sessionConfigBuilder_.optionsBuilder;
        // The chosen options become a MutableOptionBundle, and the addImplementationOptions calls
        // below layer onto this starting set.
        optionsBuilder.implementationOptions = MutableOptionBundle.from(options);

        // Only for preview use cases: when the device has a TonemapQuirk and the output's
        // width:height ratio differs from REFERENCE_RATIO, tonemap mode 2
        // (TONEMAP_MODE_HIGH_QUALITY) is requested. android.util.Rational reduces to lowest terms,
        // so 1920x1080 and 1280x720 both compare as 16/9.
        if (useCaseObj instanceof PreviewOptions) {
            Rational rational = AspectRatios.REFERENCE_RATIO;
            TonemapQuirk tonemapQuirk = (TonemapQuirk) DeviceQuirks.get(TonemapQuirk.class);
            if (tonemapQuirk != null) {
                Rational ratio = new Rational(resolution.getWidth(), resolution.getHeight());
                if (!AspectRatios.REFERENCE_RATIO.equals(ratio)) {
                    Camera2OptionsBuilder builder = new Camera2OptionsBuilder();
                    builder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, 2);
                    optionsBuilder.addImplementationOptions(builder.build());
                }
            }
        }

        // Each retrieveOption below reads the use case's Camera2 interop options and falls back to
        // the given default when the option is absent.
        Camera2Options camera2Impl = new Camera2Options(useCaseObj);

        // An interop TEMPLATE_TYPE overrides the template chosen above.
        optionsBuilder.templateType = (Integer) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.TEMPLATE_TYPE, templateType);

        DefaultDeviceStateCallback deviceStateCallback_ = new DefaultDeviceStateCallback();
        // The default device callback is used only when no DEVICE_STATE_CALLBACK option is set.
        // Whichever callback is chosen is added unless already present.
        CameraDevice.StateCallback deviceStateCallback = (CameraDevice.StateCallback) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.DEVICE_STATE_CALLBACK, deviceStateCallback_);
        ArrayList<CameraDevice.StateCallback> arrayList = sessionConfigBuilder_.deviceStateCallbacks;
        if (!arrayList.contains(deviceStateCallback)) {
            arrayList.add(deviceStateCallback);
        }

        DefaultSessionStateCallback stateCallback_ = new DefaultSessionStateCallback();
        CameraCaptureSession.StateCallback sessionStateCallback = (CameraCaptureSession.StateCallback) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.SESSION_STATE_CALLBACK, stateCallback_);
        sessionConfigBuilder_.addStateCallback(sessionStateCallback);

        DefaultCaptureCallback captureCallback_ = new DefaultCaptureCallback();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK, captureCallback_);
        // The session capture callback is wrapped in a new adapter and registered twice, once in
        // the capture-config builder and once in sessionCaptureCallbacks. The contains check
        // matches only if the adapter equals an existing entry.
        CaptureCallbackAdapter captureCallback2 = new CaptureCallbackAdapter(captureCallback);
        optionsBuilder.addCameraCaptureCallback(captureCallback2);
        ArrayList arrayList2 = sessionConfigBuilder_.sessionCaptureCallbacks;
        if (!arrayList2.contains(captureCallback2)) {
            arrayList2.add(captureCallback2);
        }

        // Event callbacks (default an empty CameraEventCallbacks), the physical camera id (default
        // null) and the stream use case (default -1) are inserted into one bundle. That bundle is
        // added, so these three keys are present in the implementation options even when unset.
        MutableOptionBundle builder = MutableOptionBundle.create();
        CameraEventCallback[] cameraEvents = new CameraEventCallback[0];
        CameraEventCallbacks cameraEvents2 = new CameraEventCallbacks(cameraEvents);
        CameraEventCallbacks cameraEvents3 = (CameraEventCallbacks) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.CAMERA_EVENT_CALLBACK, cameraEvents2);
        builder.insertOption(Camera2Options.CAMERA_EVENT_CALLBACK, cameraEvents3);


        String physicalCameraId = (String) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.PHYSICAL_CAMERA_ID, null);
        builder.insertOption(Camera2Options.PHYSICAL_CAMERA_ID, physicalCameraId);


        long streamUseCase = ((Long) ((OptionSet) camera2Impl.b).retrieveOption(Camera2Options.STREAM_USE_CASE, -1L)).longValue();
        builder.insertOption(Camera2Options.STREAM_USE_CASE, streamUseCase);

        optionsBuilder.addImplementationOptions(builder);

        // Capture request options from the interop config are added last.
        CaptureRequestOptionsBuilder cameraImplConfig = CaptureRequestOptionsBuilder.from((OptionSet) camera2Impl.b);
        optionsBuilder.addImplementationOptions(cameraImplConfig.build());

        return sessionConfigBuilder_;
    }

    /**
     * Keeps registration order and adds the callback only if an equal one is not already listed.
     */
    public final void addStateCallback(CameraCaptureSession.StateCallback stateCallback) {
        ArrayList<CameraCaptureSession.StateCallback> arrayList = sessionStateCallbacks;
        if (!arrayList.contains(stateCallback)) {
            arrayList.add(stateCallback);
        }
    }

    /**
     * Wraps the surface in an output configuration carrying the dynamic range. A null range throws
     * NullPointerException before either collection changes. The output goes into the surfaces
     * set, which drops duplicates by equals, and the raw surface goes into the capture-config
     * builder's surfaces.
     */
    public final void addSurface(ManagedSurface surface, CaptureRequestHolder resolutionCheck) {
        Code39Creator outputBuilder = SurfaceOutputs.builderFor(surface);
        if (resolutionCheck != null) {
            outputBuilder.dynamicRange = resolutionCheck;
            Code93Creator outputConfig = outputBuilder.build();
            surfaces.add(outputConfig);
            optionsBuilder.surfaces.add(surface);
        } else {
            throw new NullPointerException("Null dynamicRange");
        }
    }

    /**
     * Copies each list so the config is unaffected by later builder changes.
     * optionsBuilder.build() and inputConfiguration are taken as they are at this call.
     */
    public final CameraSessionConfig build() {
        return new CameraSessionConfig(
                new ArrayList(this.surfaces),
                new ArrayList(this.deviceStateCallbacks),
                new ArrayList(this.sessionStateCallbacks),
                new ArrayList(this.sessionCaptureCallbacks),
                new ArrayList(this.repeatingCaptures),
                this.optionsBuilder.build(),
                this.inputConfiguration
        );
    }
}
