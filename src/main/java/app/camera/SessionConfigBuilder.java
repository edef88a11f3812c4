/*
 * Holds the mutable collections a session configuration is built from; CameraSessionConfigBuilder
 * fills them and copies them in build.
 */
package app.camera;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class SessionConfigBuilder {

    /**
     * A LinkedHashSet keeps insertion order and drops duplicate outputs.
     */
    public final LinkedHashSet surfaces = new LinkedHashSet<>();
    public final CaptureConfigBuilder optionsBuilder = new CaptureConfigBuilder();
    public final ArrayList deviceStateCallbacks = new ArrayList<>();
    public final ArrayList sessionStateCallbacks = new ArrayList<>();
    public final ArrayList repeatingCaptures = new ArrayList<>();
    public final ArrayList sessionCaptureCallbacks = new ArrayList<>();
    public InputConfiguration inputConfiguration;

}
