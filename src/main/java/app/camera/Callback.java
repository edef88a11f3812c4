/*
 * Single no-argument completion hook with no result or error value.
 */
package app.camera;

public interface Callback {
    void onComplete();
}
