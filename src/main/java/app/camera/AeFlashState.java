/*
 * Auto-exposure states, with a flash-required state, reported by capture metadata.
 */
package app.camera;

public enum AeFlashState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    AeFlashState() {
    }
}
