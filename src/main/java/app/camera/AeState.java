/*
 * Auto-exposure states from CaptureMetadata.getAeState, with UNKNOWN as the fallback.
 */
package app.camera;

public enum AeState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;

    AeState() {
    }
}
