package app.ads;

import a8.LoadAdError;
import app.ads.config.AdAnchor;
import app.ads.config.RewardedAdTypeConfig;
import app.adholder.RewardedAdHolder;
import app.loader2.RemoteConfigRepository;
import app.util.CoroutineLauncher;
import app.util.CoroutineScopeProvider;
import app.util.ViewUtils;
import android.app.Activity;
import android.util.Log;
import java.util.List;
import app.dispatch2.EventDispatcher;
import v8.RewardedAd;
import app.ads.RewardedAdLoadCallback;

/**
 * Load callback for a rewarded holder. It follows the interstitial flow, with its own config and
 * retry coroutine.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Activity activity;
    public final AdManager manager;
    public final RewardedAdHolder state;

    public RewardedLoadCallback(Activity activity, AdManager adManager, RewardedAdHolder rewardedAdHolder) {
        this.state = rewardedAdHolder;
        this.manager = adManager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedAdHolder rewardedAdHolder = this.state;
        AdAnchor adAnchor = rewardedAdHolder.adPlace.getAnchor();
        Log.i("AdmobManager", "Rewarded load failed " + adAnchor + " " + loadAdError.b);
        rewardedAdHolder.isLoading = false;
        boolean isShowing = rewardedAdHolder.isShowing;
        AdManager adManager = this.manager;
        // With a show waiting there is no retry, and unlike the other full-screen callbacks no
        // loading overlay is hidden here. The place check and place task run before the reset.
        if (isShowing) {
            adManager.launchPlaceCheck(adAnchor);
            adManager.launchPlaceTask(adAnchor);
            rewardedAdHolder.reset();
            return;
        }
        // No retry is scheduled against an activity that is no longer valid.
        if (!CoroutineScopeProvider.isActivityValid(this.activity)) {
            adManager.launchPlaceCheck(adAnchor);
            rewardedAdHolder.reset();
            return;
        }
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        RewardedAdTypeConfig rewardAdConfig = remoteConfigRepository.rewardAdConfig;
        if (rewardAdConfig == null) {
            // The config is loaded on demand when none is cached.
            rewardAdConfig = remoteConfigRepository.loadRewardAdConfig();
        }
        List list = rewardAdConfig.retryIntervalSecondList;
        // A retry needs retry enabled, an enabled holder and a non-empty interval list. Otherwise
        // the flow falls through to the place check and reset.
        if (rewardAdConfig.isEnableRetry && rewardedAdHolder.isEnabled && !list.isEmpty()) {
            int i = rewardedAdHolder.loadAttempts;
            // Attempts must lie in [0, maxRetryCount). This callback leaves the counter unchanged.
            if (i >= 0 && i < rewardAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "Rewarded retry begin " + i + " " + adAnchor);
                RewardedAdHolder rewardedAdHolder2 = this.state;
                Activity activity = this.activity;
                AdManager adManager2 = this.manager;
                CoroutineLauncher.launch$default(adManager.scope, null, 0, new RewardedRetryCoroutine(rewardedAdHolder2, list, adManager2, activity, adAnchor, null), 3);
                return;
            }
            Log.i("AdmobManager", "Rewarded retry exceeded count" + adAnchor);
            adManager.launchPlaceCheck(adAnchor);
            rewardedAdHolder.reset();
            return;
        }
        Log.i("AdmobManager", "Rewarded not retry " + adAnchor);
        adManager.launchPlaceCheck(adAnchor);
        rewardedAdHolder.reset();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        RewardedAdHolder rewardedAdHolder = this.state;
        AdAnchor adAnchor = rewardedAdHolder.adPlace.getAnchor();
        // The paid-event listener is attached before the ad is stored.
        rewardedAd.setOnPaidEventListener(new EventDispatcher(28, rewardedAd, this.manager));
        Log.i("AdmobManager", "Rewarded loaded " + adAnchor);
        rewardedAdHolder.isLoading = false;
        rewardedAdHolder.rewardedAd = rewardedAd;
        CoroutineLauncher.launch$default(this.manager.scope, null, 0, new EmitLoadEvent(this.manager, adAnchor, null), 3);
        // The overlay is hidden and the flag cleared before the hand-off to showAppOpenAd, so the
        // pending request runs once.
        if (rewardedAdHolder.isShowing) {
            Activity activity = this.activity;
            ViewUtils.hideLoadingOverlay(activity);
            rewardedAdHolder.isShowing = false;
            this.manager.showAppOpenAd(activity, rewardedAdHolder);
        }
    }
}
