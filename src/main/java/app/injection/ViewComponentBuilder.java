/*
 * Builder for the view component; view binds the given View instance into the component being
 * built.
 */
package app.injection;

import android.view.View;

import dagger.BindsInstance;

import builders.ViewSubcomponentBuilder;

public interface ViewComponentBuilder
extends ViewSubcomponentBuilder {
    @Override
    public ViewSubcomponentBuilder view(@BindsInstance View view);
}
