/*
 * Single-constant enum whose one value is ERROR.
 */
package app.camera;

public enum ErrorState {
    ERROR;

    ErrorState() {
    }
}
