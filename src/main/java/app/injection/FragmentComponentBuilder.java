/*
 * Builder for the fragment component; fragment binds the given Fragment instance into the
 * component it builds.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;

import builders.FragmentSubcomponentBuilder;

public interface FragmentComponentBuilder
extends FragmentSubcomponentBuilder {
    @Override
    public FragmentSubcomponentBuilder fragment(@BindsInstance Fragment fragment);
}
