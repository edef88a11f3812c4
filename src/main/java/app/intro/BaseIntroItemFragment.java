/*
 * Base fragment for the intro item page that wires Hilt injection by hand. It lazily creates one
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper, and on first
 * attach copies four dependencies into the IntroductionItemFragment subclass: ads manager, remote
 * config, analytics and preferences. Both onAttach overloads run initComponentManager before
 * injectInternal. Injection happens at most once, guarded by the injected flag.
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

public abstract class BaseIntroItemFragment extends Fragment implements ValueSource {
    /**
     * Created at most once by getValue with double-checked locking; volatile so a thread that
     * skips the lock sees the assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentSingleton;
    public final Object componentLock = new Object();
    /**
     * Context returned by getContext, built on the first initComponentManager call and reused
     * afterwards.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentContextFix when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the host context has become null.
     */
    public boolean componentReady;
    /**
     * Set once and never cleared, so a later attach skips the provider lookups.
     */
    public boolean injected = false;

    public BaseIntroItemFragment() {
    }

    public BaseIntroItemFragment(int contentLayoutId) {
        super(R.layout.fragment_introduction_item);
    }

    @Override
    public final Object getValue() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each building one.
        if (componentSingleton == null) {
            synchronized (componentLock) {
                if (componentSingleton == null) {
                    componentSingleton = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // injectInternal casts this result both to the subclass's generated injector and to
        // FragmentComponentImpl.
        return componentSingleton.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag off there is nothing to wrap, so null is returned,
        // as a detached Fragment would return.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment go through
        // ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Guarded so repeated attaches reuse the first wrapper; componentReady is read from the
        // same host context the wrapper wraps.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            componentReady = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
        }
    }

    public final void injectInternal() {
        if (!injected) {
            // The flag is set before the lookups, so even a re-entrant call does not inject twice.
            injected = true;
            IntroductionItemFragment_GeneratedInjector injector = (IntroductionItemFragment_GeneratedInjector) getValue();
            // Casts this fragment to IntroductionItemFragment, so any other subclass throws
            // ClassCastException on first attach.
            IntroductionItemFragment fragment = (IntroductionItemFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            fragment.remoteConfigRepository = (RemoteConfigRepository) singletonComponent.remoteConfigProvider.get();
            fragment.analyticsManager = (AnalyticsManager) singletonComponent.analyticsManagerProvider.get();
            fragment.appPreferences = (AppPreferences) singletonComponent.preferencesProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs on every attach; after the first, both calls below return without doing anything.
        super.onAttach(context);
        initComponentManager();
        injectInternal();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper context, so views inflated for this fragment see
        // the wrapper instead of the plain activity context.
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Throws with the message when the fragment re-attaches to a different activity than the
        // one its wrapper was built for; on first attach the wrapper is null, so the check passes.
        Preconditions.check(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectInternal();
    }
}
