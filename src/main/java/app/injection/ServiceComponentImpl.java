/*
 * Service-level component extending ViewWithFragmentComponentBase; its only state is the singleton
 * component from the constructor.
 */
package app.injection;

public final class ServiceComponentImpl
extends ViewWithFragmentComponentBase {
    public final SingletonComponentImpl singletonCImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
