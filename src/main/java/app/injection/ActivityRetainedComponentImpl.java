/*
 * Retained component holding the singleton component and a retained-lifecycle provider, which the
 * constructor builds from a ViewModelHolderProvider passed through DoubleCheck.wrap.
 */
package app.injection;

import inject.DoubleCheck;
import inject.Provider;

public final class ActivityRetainedComponentImpl
extends ActivityRetainedComponentBase {
    public final SingletonComponentImpl singletonCImpl;
    public Provider viewModelHolderProvider;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelHolderProvider = DoubleCheck.wrap(new ViewModelHolderProvider());
    }
}
