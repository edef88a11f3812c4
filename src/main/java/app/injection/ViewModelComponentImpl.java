/*
 * Holds one SavedStateHandle and eight SingletonSwitchingProvider fields, one per view model. They
 * are built with ids 0 to 7, which select GenerateHostViewModel through SplashViewModel in
 * SingletonSwitchingProvider.get, and all eight share this component, so the view models they
 * create read the same handle.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentImpl
extends FragmentComponentBase {
    public final SavedStateHandle savedStateHandleHolder;
    public SingletonSwitchingProvider generateHostViewModelProvider;
    public SingletonSwitchingProvider generateCodeViewModelProvider;
    public SingletonSwitchingProvider historyViewModelProvider;
    public SingletonSwitchingProvider batchScanViewModelProvider;
    public SingletonSwitchingProvider mainHostViewModelProvider;
    public SingletonSwitchingProvider scanViewModelProvider;
    public SingletonSwitchingProvider brivoFenViewModelProvider;
    public SingletonSwitchingProvider splashViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
        // The handle is stored before this object is passed to the providers, so it is already set
        // whenever one of them reads it.
        this.savedStateHandleHolder = savedStateHandle;
        this.generateHostViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 0);
        this.generateCodeViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 1);
        this.historyViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 2);
        this.batchScanViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 3);
        this.mainHostViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 4);
        this.scanViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 5);
        this.brivoFenViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 6);
        this.splashViewModelProvider = new SingletonSwitchingProvider(singletonComponentImpl, this, 7);
    }
}
