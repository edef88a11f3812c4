/*
 * Memberless base of ActivityRetainedComponentImpl that joins Hilt's activity component builder
 * and retained lifecycle entry points with the app's retained entry and Component interfaces.
 */
package app.injection;

import app.util2.Component;
import components.ActivityRetainedComponentEntry;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public abstract class ActivityRetainedComponentBase
implements ActivityRetainedComponentEntry,
ActivityComponentManager.ActivityComponentBuilderEntryPoint,
ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
Component {
}
