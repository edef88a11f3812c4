/*
 * Builder for the service component; service binds the given SavedStateHandleHolder instance into
 * it and returns a builder.
 */
package app.injection;

import dagger.BindsInstance;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import builders.ServiceSubcomponentBuilder;

public interface ServiceComponentBuilder
extends ServiceSubcomponentBuilder {
    @Override
    public ServiceSubcomponentBuilder service(@BindsInstance SavedStateHandleHolder holder);
}
