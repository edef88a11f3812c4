/*
 * Builder for the view-with-fragment component; view binds the given View instance into the
 * component it builds.
 */
package app.injection;

import android.view.View;

import dagger.BindsInstance;

import builders.ViewWithFragmentSubcomponentBuilder;

public interface ViewWithFragmentComponentBuilder
extends ViewWithFragmentSubcomponentBuilder {
    @Override
    public ViewWithFragmentSubcomponentBuilder view(@BindsInstance View view);
}
