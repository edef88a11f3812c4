package app.ads;

import app.ads.config.AdAnchor;
import app.ads.config.InterstitialAdTypeConfig;
import app.adholder.InterstitialAdHolder;
import app.loader2.RemoteConfigRepository;
import app.util.CoroutineScopeProvider;
import app.util.CoroutineLauncher;
import app.util.ViewUtils;
import android.app.Activity;
import android.util.Log;
import java.util.List;
import n8.InterstitialAd;
import n8.InterstitialAdLoadCallback;
import a8.LoadAdError;
import app.dispatch2.EventDispatcher;

/**
 * Load callback for an interstitial holder. On success it stores the ad and serves any pending
 * show. On failure it either hands off to a retry coroutine or ends with a place check and a
 * holder reset.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdManager manager;
    public final InterstitialAdHolder state;

    public InterstitialLoadCallback(Activity activity, AdManager adManager, InterstitialAdHolder interstitialAdHolder) {
        this.state = interstitialAdHolder;
        this.activity = activity;
        this.manager = adManager;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // The paid-event listener is set before the ad is stored, so no show can run without it.
        interstitialAd.setOnPaidEventListener(new EventDispatcher(26, interstitialAd, this.manager));
        InterstitialAdHolder interstitialAdHolder = this.state;
        AdAnchor adAnchor = interstitialAdHolder.adPlace.getAnchor();
        Log.i("AdmobManager", "Interstitial loaded " + adAnchor);
        interstitialAdHolder.isLoading = false;
        interstitialAdHolder.interstitialAd = interstitialAd;
        CoroutineLauncher.launch$default(this.manager.scope, null, 0, new EmitLoadEvent(this.manager, adAnchor, null), 3);
        // The overlay is hidden and the flag cleared before showing, so a pending request is
        // served only once.
        if (interstitialAdHolder.isShowing) {
            Activity activity = this.activity;
            ViewUtils.hideLoadingOverlay(activity);
            interstitialAdHolder.isShowing = false;
            this.manager.showInterstitialAd(activity, interstitialAdHolder);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdHolder interstitialAdHolder = this.state;
        AdAnchor adAnchor = interstitialAdHolder.adPlace.getAnchor();
        Log.i("AdmobManager", "Interstitial load failed " + adAnchor + " " + loadAdError.b);
        interstitialAdHolder.isLoading = false;
        boolean isShowing = interstitialAdHolder.isShowing;
        Activity activity = this.activity;
        AdManager adManager = this.manager;
        // If a show is waiting, there is no retry. The waiting screen is released through the
        // place check and place task, then the holder is reset.
        if (isShowing) {
            ViewUtils.hideLoadingOverlay(activity);
            adManager.launchPlaceCheck(adAnchor);
            adManager.launchPlaceTask(adAnchor);
            interstitialAdHolder.reset();
            return;
        }
        // No retry is scheduled for an activity that is no longer valid, since the retry would run
        // against it.
        if (!CoroutineScopeProvider.isActivityValid(activity)) {
            adManager.launchPlaceCheck(adAnchor);
            interstitialAdHolder.reset();
            return;
        }
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        InterstitialAdTypeConfig interstitialAdConfig = remoteConfigRepository.interstitialAdConfig;
        // The config is loaded on demand when none is cached.
        if (interstitialAdConfig == null) {
            interstitialAdConfig = remoteConfigRepository.loadInterstitialAdConfig();
        }
        List list = interstitialAdConfig.retryIntervalSecondList;
        // A retry needs all three: retry enabled in the config, an enabled holder, and at least
        // one interval.
        if (interstitialAdConfig.isEnableRetry && interstitialAdHolder.isEnabled && !list.isEmpty()) {
            int i = interstitialAdHolder.loadAttempts;
            // Attempts must lie in [0, maxRetryCount). The count is not advanced in this callback.
            if (i >= 0 && i < interstitialAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "Interstitial retry begin " + i + " " + adAnchor);
                InterstitialAdHolder interstitialAdHolder2 = this.state;
                Activity activity2 = this.activity;
                AdManager adManager2 = this.manager;
                CoroutineLauncher.launch$default(adManager.scope, null, 0, new InterstitialRetryCoroutine(interstitialAdHolder2, list, adManager2, activity2, adAnchor, null), 3);
                return;
            }
            Log.i("AdmobManager", "Interstitial retry exceeded count" + adAnchor);
            adManager.launchPlaceCheck(adAnchor);
            interstitialAdHolder.reset();
            return;
        }
        Log.i("AdmobManager", "Interstitial not retry " + adAnchor);
        adManager.launchPlaceCheck(adAnchor);
        interstitialAdHolder.reset();
    }
}
