/*
 * Supplies the retained lifecycle from Hilt's ActivityRetainedComponentManager lifecycle factory
 * and turns a null result into an immediate NullPointerException. ActivityRetainedComponentImpl
 * wraps it with DoubleCheck.wrap.
 */
package app.injection;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.Provider;

import scopes.RetainedScopeLifecycle;

public final class ViewModelHolderProvider
implements Provider {
    @Override
    public final Object get() {
        RetainedScopeLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        if (lifecycle == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return lifecycle;
    }
}
