/*
 * Abstract base for app screens that ties a coroutine scope, injected services, back handling and
 * keyboard listening to the fragment lifecycle. Subclasses supply a screen key, a view model and
 * setupViews. onViewCreated tracks the screen, registers back handling against the view lifecycle,
 * then calls setupViews, observeFlows and onScreenReady in that order. Coroutines launched through
 * getCoroutineContext run on the Default dispatcher as children of one Job, and onDestroyView
 * cancels them. Lifecycle callbacks log the screen key and start or stop Glide, and onStart
 * records the current screen in the view model's saved state.
 */
package app.coroutines;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.analytics.AppPreferences;
import app.analytics.BaseViewModel;
import app.analytics.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.CoroutineContext;

import app.ads.AdsManager;
import th.RemoteConfigRepository;

import kotlin.jvm.functions.Function1;

import javax.inject.Inject;

import logging.AnalyticsLogger;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import network.NetworkConnectionManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseFragment extends Fragment implements CoroutineScope {

    /**
     * These fields are filled by injection after construction; the getters below throw
     * UninitializedPropertyAccessException naming the field if it is read while still null.
     */
    @Inject
    public AppPreferences appPreferences;
    @Inject
    public AdsManager adsManager;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public RemoteConfigRepository remoteConfigRepository;
    @Inject
    public NetworkConnectionManager networkConnectionManager;
    @Inject
    public AnalyticsLogger sessionManager;

    public static final int DEFAULT_MODE = 0;
    /**
     * Resolved on the first getChildFragment call and then cached, so a null result or a later
     * change of the child manager's primary navigation fragment is not picked up.
     */
    public final Lazy childFragmentLazy;
    /**
     * Root Job with no parent, shared by every context getCoroutineContext builds; onDestroyView
     * cancels only its children, so the Job stays active and usable when the view is recreated.
     */
    public final Job coroutineScope;
    /**
     * Last keyboard visibility seen by FragmentCallback; starting at true means a keyboard already
     * open at the first reading does not fire onKeyboardShown.
     */
    public boolean keyboardOpen;
    public final OnBackPressedCallback backPressedCallback;
    /**
     * Set to true in the constructor and final, so onViewCreated registers backPressedCallback on
     * every view creation.
     */
    public final boolean backPressEnabled;

    public abstract void setupViews();

    public abstract ScreenType getScreenKey();

    public abstract BaseViewModel getScreenViewModel();

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences1 = this.appPreferences;
        if (appPreferences1 != null) {
            return appPreferences1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
    }

    public final AdsManager getAdsManager() {
        AdsManager adsManager1 = this.adsManager;
        if (adsManager1 != null) {
            return adsManager1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
    }

    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager analyticsManager1 = this.analyticsManager;
        if (analyticsManager1 != null) {
            return analyticsManager1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
    }

    public final RemoteConfigRepository getRemoteConfigRepository() {
        RemoteConfigRepository remoteConfigRepository1 = this.remoteConfigRepository;
        if (remoteConfigRepository1 != null) {
            return remoteConfigRepository1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
            throw null;
        }
    }

    public final Fragment getChildFragment() {
        return (Fragment) childFragmentLazy.getValue();
    }

    /**
     * Called from onViewCreated after setupViews; cooldownState is collected with STARTED and
     * connectivity with RESUMED, through FragmentCallback modes 0 and 1.
     */
    public void observeFlows() {
        Function1 callback = new FragmentCallback(this, 0);
        ViewUtils.collectStateFlow(this, ((AdManager) getAdsManager()).cooldownState, Lifecycle.State.STARTED, callback);
        NetworkConnectionManager networkConnectionManager1 = networkConnectionManager;
        if (networkConnectionManager1 != null) {
            Function1 callback2 = new FragmentCallback(this, 1);
            ViewUtils.collectStateFlow(this, networkConnectionManager1.getConnectivityFlow(), Lifecycle.State.RESUMED, callback2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkConnectionManager");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Builds a new context object on each call, but each one carries the same Job, so any
        // coroutine launched with it becomes a child that onDestroyView cancels.
        return Dispatchers.getDefault().plus(coroutineScope);
    }

    public void refresh() {
        getScreenViewModel().loadInitialState();
    }

    public void onKeyboardShown() {
    }

    /**
     * Must run while the view exists, because getViewLifecycleOwner throws otherwise; the listener
     * is bound to the view's lifecycle, so a new call is needed after the view is recreated.
     */
    public final void setKeyboardListener(final Function1 callback) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CallbackHolder listener = new CallbackHolder(callback);
        KeyboardVisibilityEvent.setEventListener(activity, viewLifecycleOwner, listener);
    }

    public void onScreenReady() {
    }

    /**
     * Back while this screen's view is shown. By default the press goes on to the activity as if
     * this screen had not asked for it.
     */
    public void onBackPressed() {
        // The callback is disabled first because the dispatcher would otherwise pick it again and
        // call onBackPressed recursively; it is re-enabled so the next press still reaches this
        // screen.
        backPressedCallback.setEnabled(false);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        backPressedCallback.setEnabled(true);
    }

    public BaseFragment(int layoutId) {
        super(layoutId);
        this.coroutineScope = JobKt.Job(null);
        this.childFragmentLazy = LazyKt.lazy(() -> getChildFragmentManager().getPrimaryNavigationFragment());
        // Starts enabled, but it only takes effect once onViewCreated adds it to the activity's
        // dispatcher.
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        this.backPressEnabled = true;
        this.keyboardOpen = true;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        Intrinsics.checkNotNullParameter(config, "newConfig");
        Glide.with(this).getClass();
        super.onConfigurationChanged(config);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("Fragment", getScreenKey() + " onDestroy");
    }

    @Override
    public void onDestroyView() {
        // The scope's children are cancelled before super so running coroutines stop with the view. Glide
        // failures are swallowed so teardown always reaches super.
        JobKt.cancelChildren(coroutineScope, (java.util.concurrent.CancellationException) null);
        try {
            Glide.with(this).onDestroy();
        } catch (Exception e) {
            //NO OP
        }
        super.onDestroyView();
        Log.i("Fragment", getScreenKey() + " onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("Fragment", getScreenKey() + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("Fragment", getScreenKey() + " onResume");
    }

    @Override
    public void onStart() {
        // The screen key goes both to the view model's field and to its savedStateHandle under
        // KEY_CURRENT_SCREEN, so the key is kept with that handle's saved state; a null key fails
        // the check.
        BaseViewModel baseViewModel = getScreenViewModel();
        ScreenType screenKey = getScreenKey();
        baseViewModel.getClass();
        Intrinsics.checkNotNullParameter(screenKey, "value");
        baseViewModel.currentScreen = screenKey;
        baseViewModel.savedStateHandle.set("KEY_CURRENT_SCREEN", screenKey);
        // Glide's request manager for this fragment resumes here and pauses in onStop, so image
        // loads follow the started state.
        Glide.with(this).onStart();
        super.onStart();
        Log.i("Fragment", getScreenKey() + " onStart");
    }

    @Override
    public void onStop() {
        Glide.with(this).onStop();
        super.onStop();
        Log.i("Fragment", getScreenKey() + " onStop");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            Log.i("Fragment", getScreenKey() + " onViewCreated savedInstanceState is null");
        } else {
            Log.i("Fragment", getScreenKey() + " onViewCreated savedInstanceState is non null");
        }
        ((ScreenTracker) getAnalyticsManager()).trackScreen(getScreenKey().screenName);
        if (backPressEnabled) {
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Registered with the view lifecycle owner, so the dispatcher drops the callback when
            // the view is destroyed and it is added again for the next view.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
        }
        // Views are set up before flows are observed, so flow callbacks that reach the views find
        // them ready, and onScreenReady runs last.
        setupViews();
        observeFlows();
        onScreenReady();
    }
}
