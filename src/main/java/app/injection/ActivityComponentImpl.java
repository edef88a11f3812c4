/*
 * Activity-level component that implements ActivityComponentBase's entry points; its state is the
 * singleton component and the ApplicationComponent given to its constructor.
 */
package app.injection;

public final class ActivityComponentImpl
extends ActivityComponentBase {
    public final SingletonComponentImpl singletonCImpl;
    public final ApplicationComponent applicationComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ApplicationComponent applicationComponent) {
        this.singletonCImpl = singletonCImpl;
        this.applicationComponent = applicationComponent;
    }
}
