/*
 * Builder for the activity component; activity binds the given Activity instance into it.
 */
package app.injection;

import android.app.Activity;

import dagger.BindsInstance;

import builders.SubcomponentBuilder;

public interface ActivityComponentBuilder
extends SubcomponentBuilder {
    @Override
    public SubcomponentBuilder activity(@BindsInstance Activity activity);
}
