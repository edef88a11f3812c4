/*
 * Supplies, on demand, either a ViewModelProvider.Factory or a ViewModelStore taken from the
 * fragment's host activity, with id picking which one. Even ids 0, 2, 4 and 6 yield the activity's
 * default factory. Odd ids 1, 3 and 5 yield the activity's ViewModelStore. Any other id returns
 * the fragment itself. Because both come from the activity, view models created through them are
 * scoped to the activity rather than to the fragment. invoke must run only while the fragment is
 * attached, since requireActivity throws IllegalStateException otherwise.
 */
package app.result3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;
    public final int id;

    public FragmentViewModelProvider(Fragment fragment, int id) {
        // Arity 0, matching the no-argument Function0 contract.
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        // Every branch returns the same activity factory, so id does not change this result.
        switch (this.id) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // For example, id 3 returns the activity's ViewModelStore, and id 6 returns its default
        // factory.
        switch (this.id) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getDefaultFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getDefaultFactory();
            case 5:
                return getViewModelStore();
            case 6:
                return getDefaultFactory();
            default:
                // Ids outside 0 to 6 fall through here. For example, id 7 returns the Fragment
                // object itself rather than a factory or a store.
                return this.fragment;
        }
    }

    public final ViewModelStore getViewModelStore() {
        switch (this.id) {
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }
}
