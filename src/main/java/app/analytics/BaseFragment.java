/*
 * Gives a dialog fragment a Hilt component and context. A component manager is created lazily and
 * once, and each getContext and layout inflater is wrapped in a FragmentContextWrapper. Field
 * injection runs on the first attach. The onAttach overloads must run ensureComponentManager
 * before injectIfNeeded, because injection reads the component from generatedComponent. Retained
 * fragments are rejected when they are reattached to a different activity.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.config.RemoteConfigRepository;
import app.injection.FragmentComponentImpl;
import app.logging.AnalyticsLogger;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util2.Preconditions;

public abstract class BaseFragment extends DialogFragment implements GeneratedComponentManager {

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from creating two managers.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }


    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean isHiltContext;

    public ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean isInjected = false;



    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper parentManager = this.componentManager;
        // Passes when no wrapper exists yet, or when it wraps the activity now attaching.
        // Attaching to another activity fails with the message below.
        boolean isValid = parentManager == null || FragmentComponentManager.findActivity(parentManager) == activity;
        Preconditions.checkState(
                isValid,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both overloads can run for one attach, because the androidx onAttach(Context) also calls
        // onAttach(Activity). The null check and the isInjected flag make the second run do
        // nothing.
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Calls super.getContext rather than this class's override, which would call back into
            // this method.
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // When the context fix is disabled, getContext keeps returning the wrapper even after
            // the fragment's own context is gone.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!isInjected) {
            // The flag is set before the work starts, so a second call skips injection.
            isInjected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            // The cast ties injection to BaseDialogFragment's fields; each value comes from the
            // singleton component's provider.
            BaseDialogFragment fragment = (BaseDialogFragment) this;
            fragment.appPreferences =
                    (AppPreferences) ((FragmentComponentImpl) component)
                            .singletonCImpl
                            .appPreferencesProvider
                            .get();
            fragment.remoteConfigRepository =
                    (RemoteConfigRepository) ((FragmentComponentImpl) component)
                            .singletonCImpl
                            .remoteConfigRepositoryProvider
                            .get();
            fragment.analytics =
                    (AnalyticsLogger) ((FragmentComponentImpl) component)
                            .singletonCImpl
                            .analyticsLoggerProvider
                            .get();
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and the fix is enabled; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated by this fragment receive the
        // Hilt-aware context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
