/*
 * Injects app-wide singletons into a fragment and supplies the context, layout inflater and
 * ViewModel factory it runs with. getValue builds one FragmentComponentManager lazily under
 * componentLock. inject casts that manager's generated component to an injector and assigns the
 * fragment's fields from six providers on the singleton component. Both onAttach overloads call
 * ensureComponentManager before inject, and the injected flag keeps injection to a single pass.
 * getContext and onGetLayoutInflater hand out k_2 instances rather than the bare host context, and
 * onLanguagesLoaded simply reruns refresh.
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

public abstract class BaseHiltFragment<E extends UiEvent, HVM extends BaseViewModel> extends BaseChangeLanguageFragment<E, HVM> implements ValueSource {
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public boolean contextAvailable;
    /**
     * volatile so the unlocked null test in getValue sees a fully published manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void inject() {
        // The flag is set before any provider is read, so a repeated onAttach skips this block.
        if (!this.injected) {
            this.injected = true;
            LanguageOnboardingFragmentInjector injector = (LanguageOnboardingFragmentInjector) getValue();
            BaseFragment fragment = (LanguageOnboardingFragment) this;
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
        // Reads super.getContext() because the overridden getContext calls this method and would
        // recurse while componentContext is still null.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.k_2(context, this);
            // contextAvailable lets getContext keep returning this wrapper after the host context
            // has become null.
            this.contextAvailable = FragmentContextFix.isDisabled(super.getContext());
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and contextAvailable false, callers get null instead of a wrapper
        // around null.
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
                // The second test inside the lock stops two racing threads from each building a
                // manager.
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
        // Views inflated through the clone see a k_2 made from the inflater and this fragment, not
        // the parent inflater's context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(layoutInflater, this));
    }

    @Override
    public void onLanguagesLoaded() {
        refresh();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, once super.getContext() is no longer null.
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentManager, so on a first attach it is null and the check
        // passes; on a later one it must resolve to this same activity.
        final dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
        Preconditions.check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
