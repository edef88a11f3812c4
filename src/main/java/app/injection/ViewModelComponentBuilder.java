/*
 * Builder for the view-model component taking two bound instances: savedStateRegistryOwner binds a
 * SavedStateRegistryOwner, and viewModelStoreOwner binds a SavedStateHandle. Each returns a
 * builder so the calls can chain.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import scopes.SavedStateRegistryOwner;

import dagger.BindsInstance;

import builders.ViewModelSubcomponentBuilder;

public interface ViewModelComponentBuilder
extends ViewModelSubcomponentBuilder {
    @Override
    public ViewModelSubcomponentBuilder savedStateRegistryOwner(@BindsInstance SavedStateRegistryOwner owner);

    @Override
    public ViewModelSubcomponentBuilder viewModelStoreOwner(@BindsInstance SavedStateHandle handle);
}
