/*
 * Autofocus states from CaptureMetadata.getAfState, separating passive and locked focus results.
 */
package app.camera;

public enum AfState {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;

    AfState() {
    }
}
