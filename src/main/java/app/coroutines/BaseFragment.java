package app.coroutines;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.u0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.analytics.AppPreferences;
import app.analytics.BaseViewModel;
import app.analytics.ScreenTracker;
import app.ui.dialogs.ChildFragmentInitializer;

import checks.Intrinsics;

import com.bumptech.glide.Glide;

import app.util.CoroutineScopeProvider;
import common.LifecycleFlows;

import core.Lazy;
import core.LazyFactory;

import coroutine.CoroutineContext;

import app.ads.AdsManager;
import data.RemoteConfigRepository;

import dispatch.CoroutineScopeFactory;

import functions.CollectBlock;

import javax.inject.Inject;

import keyboard.KeyboardLayoutListener;
import keyboard.KeyboardObserver;
import keyboard.KeyboardUtils;

import logging.AnalyticsLogger;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent$setEventListener$1;

import network.NetworkConnectionManager;

import scheduling.DispatcherType;

import scope.CoroutineScope;
import scope.CoroutineScope2;
import scope.DispatcherHolder;

/**
 * Base for screens. It holds injected services and a per-fragment coroutine scope, and wires back
 * press, screen tracking and flow collection in onViewCreated.
 */
public abstract class BaseFragment extends Fragment implements CoroutineScope {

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
    public final Lazy childFragmentLazy;
    public final CoroutineScope2 coroutineScope;
    public boolean keyboardOpen;
    public final u0_2 backPressedCallback;
    public final boolean backPressEnabled;

    static {
        new BaseFragmentCompanion(0);
    }

    public abstract void setupViews();

    public abstract ScreenType getScreenKey();

    public abstract BaseViewModel getScreenViewModel();

    /**
     * These getters throw if called before injection has filled the field.
     */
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
     * Cooldown changes are collected only while STARTED and connectivity only while RESUMED. This
     * runs after setupViews, so views exist when the first value arrives.
     */
    public void observeFlows() {
        CollectBlock callback = new FragmentCallback(this, 0);
        LifecycleFlows.collectStateFlow(this, ((AdManager) getAdsManager()).cooldownState, Lifecycle.State.STARTED, callback);
        NetworkConnectionManager networkConnectionManager1 = networkConnectionManager;
        if (networkConnectionManager1 != null) {
            CollectBlock callback2 = new FragmentCallback(this, 1);
            LifecycleFlows.collectStateFlow(this, networkConnectionManager1.connectivityFlow, Lifecycle.State.RESUMED, callback2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkConnectionManager");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        DispatcherType defaultDispatcher = DispatcherHolder.DEFAULT;
        return CoroutineScopeFactory.INSTANCE.contextOf(coroutineScope);
    }

    public void refresh() {
        getScreenViewModel().loadInitialState();
    }

    public void onKeyboardShown() {
    }

    /**
     * Needs an attached activity and a live view lifecycle, so call it only between onViewCreated
     * and onDestroyView. The listener registration is tied to the view lifecycle owner.
     */
    public final void setKeyboardListener(final CollectBlock callback) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CallbackHolder listener = new CallbackHolder(callback);
        KeyboardUtils.INSTANCE.getClass();
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        // Keyboard detection watches the content view resize, which never happens under
        // ADJUST_NOTHING (0x30). For example, softInputMode 0x35 masks to 0x30, which equals 48
        // and throws, while ADJUST_RESIZE 0x10 passes.
        if ((window.getAttributes().softInputMode & 0xF0 & 0x30) != 48) {
            View vContentView = KeyboardUtils.getContentView(activity);
            KeyboardLayoutListener keyboardLayoutListener = new KeyboardLayoutListener(vContentView, listener);
            vContentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            KeyboardObserver object = new KeyboardObserver(activity, keyboardLayoutListener);
            viewLifecycleOwner.getLifecycle().a(new KeyboardVisibilityEvent$setEventListener$1(viewLifecycleOwner, object));
            return;
        } else {
            throw new IllegalArgumentException(
                    "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized".toString()
            );
        }
    }

    public void onScreenReady() {
    }

    /**
     * keyboardOpen starts true so FragmentCallback needs an observed closed state before it
     * reports a shown keyboard. backPressEnabled is always true here.
     */
    public BaseFragment(int layoutId) {
        super(layoutId);
        this.coroutineScope = CoroutineScopeProvider.createCoroutineScope();
        this.childFragmentLazy = LazyFactory.lazy(new ChildFragmentInitializer(this, 15));
        this.backPressedCallback = new u0_2(this, 3);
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
        // The scope is cancelled before super so running coroutines stop with the view. Glide
        // failures are swallowed so teardown always reaches super.
        CoroutineScopeProvider.cancelScope(getCoroutineContext());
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
        // Records the current screen in the view model and under KEY_CURRENT_SCREEN before
        // super.onStart, so it is set before any start-time observers run.
        BaseViewModel baseViewModel = getScreenViewModel();
        ScreenType screenKey = getScreenKey();
        baseViewModel.getClass();
        Intrinsics.checkNotNullParameter(screenKey, "value");
        baseViewModel.currentScreen = screenKey;
        baseViewModel.savedStateHandle.saveValue(screenKey, "KEY_CURRENT_SCREEN");
        Glide.with(this).b();
        super.onStart();
        Log.i("Fragment", getScreenKey() + " onStart");
    }

    @Override
    public void onStop() {
        Glide.with(this).a();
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
            // Registering with the view lifecycle owner ties the back callback to this view
            // instance, not the fragment.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
        }
        // This order matters: views are set up before flows are observed, and onScreenReady runs
        // last.
        setupViews();
        observeFlows();
        onScreenReady();
    }
}
