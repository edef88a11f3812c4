/*
 * Base fragment for the intro native page that wires Hilt injection by hand. One
 * FragmentComponentManager is created lazily, the host context is wrapped in a
 * FragmentContextWrapper, and on first attach the ads manager, remote config, analytics and
 * preferences are copied into the IntroductionNativeFragment subclass. Each onAttach overload
 * builds the wrapper first and then injects. The injected flag keeps injection to a single run.
 */
package app.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsManager;
import app.analytics.AppPreferences;
import app.ads.AdsManager;
import app.core.RemoteConfigRepository;
import app.fragment.FragmentContextFix;
import app.injection.FragmentComponentImpl;
import app.injection.SingletonComponentImpl;
import app.util2.Preconditions;
import app.util2.ValueSource;
import app.viewmodel.ViewModelFactories;

import com.ralvalix.barcodescanner.qrcodereader.R;

public abstract class BaseIntroNativeFragment extends Fragment implements ValueSource {
    /**
     * Built at most once by getValue using double-checked locking; volatile so readers outside the
     * lock see the assigned reference.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentSingleton;
    public final Object componentLock = new Object();
    /**
     * Wrapper context handed out by getContext; created on the first initComponentManager call and
     * kept after that.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentContextFix when the wrapper is made; when true, getContext still returns
     * the wrapper once the host context is gone.
     */
    public boolean componentReady;
    /**
     * Becomes true on the first injection and stays true, so later attaches skip the providers.
     */
    public boolean injected = false;

    public BaseIntroNativeFragment() {
    }

    public BaseIntroNativeFragment(int contentLayoutId) {
        super(R.layout.fragment_introduction_native);
    }

    @Override
    public final Object getValue() {
        // Outer check avoids locking after creation; inner check keeps two racing threads from
        // each creating a manager.
        if (componentSingleton == null) {
            synchronized (componentLock) {
                if (componentSingleton == null) {
                    componentSingleton = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The returned component is cast in injectInternal to the generated injector and to
        // FragmentComponentImpl.
        return componentSingleton.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag off, there is no context to wrap and null is returned.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation for this fragment through ViewModelFactories around the
        // default factory.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads componentReady; later calls reuse both.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            componentReady = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    public final void injectInternal() {
        if (!injected) {
            // Marked before any provider call so the block cannot run a second time.
            injected = true;
            IntroductionNativeFragment_GeneratedInjector injector = (IntroductionNativeFragment_GeneratedInjector) getValue();
            // The cast means only IntroductionNativeFragment can be injected here; another
            // subclass throws ClassCastException on first attach.
            IntroductionNativeFragment fragment = (IntroductionNativeFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            fragment.remoteConfigRepository = (RemoteConfigRepository) singletonComponent.remoteConfigProvider.get();
            fragment.analyticsManager = (AnalyticsManager) singletonComponent.analyticsManagerProvider.get();
            fragment.appPreferences = (AppPreferences) singletonComponent.preferencesProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Called on every attach; after the first one the two following calls do nothing.
        super.onAttach(context);
        initComponentManager();
        injectInternal();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper context so views inflated in this fragment get the
        // wrapper as their context.
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails with the message when re-attached to a different activity than the wrapper's; the
        // first attach passes because the wrapper is still null.
        Preconditions.check(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectInternal();
    }
}
