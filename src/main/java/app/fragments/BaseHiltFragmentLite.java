/*
 * Applies the same injection and context wiring as BaseHiltFragment, but casts the component to
 * SplashFragmentInjector and writes the fields onto this as a SplashFragment; there is no
 * onLanguagesLoaded override. getValue creates the FragmentComponentManager once under
 * componentLock, and inject pulls six singleton providers through it. ensureComponentManager
 * builds the k_2 context that getContext returns. Each onAttach overload wires the context first
 * and injects second, and the injected flag stops a repeat.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsManager;
import app.analytics.AppPreferences;
import app.analytics.BaseViewModel;
import app.coroutines.BaseFragment;
import app.ads.AdsManager;
import app.data.RemoteConfigRepository;
import app.fragment.FragmentContextFix;
import app.injection.ActivityComponentImpl;
import app.injection.SingletonComponentImpl;
import app.logging.AnalyticsLogger;
import app.network.NetworkConnectionManager;
import app.event.UiEvent;
import app.util2.Preconditions;
import app.util2.ValueSource;
import app.viewmodel.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragmentLite<E extends UiEvent, HVM extends BaseViewModel> extends BaseChangeLanguageFragment<E, HVM> implements ValueSource {
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public boolean contextAvailable;
    /**
     * Read once outside the lock; volatile makes that unlocked read see a manager only after it is
     * fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public final void inject() {
        // The guard flips before the component lookup, so a second attach, or both onAttach
        // overloads running, injects only once.
        if (!this.injected) {
            this.injected = true;
            SplashFragmentInjector injector = (SplashFragmentInjector) getValue();
            BaseFragment fragment = (SplashFragment) this;
            // Each field below is filled from a provider on the singleton component reached via
            // the activity component.
            SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            fragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            fragment.adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            fragment.analyticsManager = (AnalyticsManager) singletonComponent.analyticsManagerProvider.get();
            fragment.remoteConfigRepository = (RemoteConfigRepository) singletonComponent.remoteConfigRepositoryProvider.get();
            fragment.networkConnectionManager = (NetworkConnectionManager) singletonComponent.networkConnectionManagerProvider.get();
            fragment.sessionManager = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
        }
    }
    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; super.getContext() is used because
        // this.getContext() would loop back here.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextAvailable = FragmentContextFix.isDisabled(super.getContext());
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null host context returns null unless contextAvailable, taken from
        // FragmentContextFix.isDisabled, was true when the wrapper was built.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final Object getValue() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so only one thread constructs the manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a k_2 over the parent inflater and this fragment.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so the host context that the wrapper is built from is
        // already set.
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Taken before ensureComponentManager builds one: it is null on a first attach; otherwise
        // it must lead to the same activity or the check fails.
        final dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
        Preconditions.check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
