/*
 * Once registered as the Application's activity lifecycle callbacks, forwards activity pause and
 * resume to the Adjust SDK through Adjust.onPause and Adjust.onResume; the other five callbacks do
 * nothing.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

public final class ActivityLifecycleObserver
implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Runs for every activity alike, so switching from one activity to another gives a pause for
     * the old one followed by a resume for the new one.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
