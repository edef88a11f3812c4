/*
 * Handles the result of a rewarded interstitial load for the place held in a
 * RewardedInterstitialAdHolder that is shared with the AdManager. Failure is settled in a fixed
 * order: a waiting show hides the loading overlay and gives up with both launchPlaceCheck and
 * launchPlaceTask, a finishing or destroyed activity gives up, and otherwise the remote retry
 * config decides whether RewardRetryJob is launched. On success the ad is stored, a load event is
 * emitted, and a waiting show is handed to showRewardedInterstitialAd.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import app.ads.config.AdAnchor;
import app.ads.config.RewardedInterstitialAdTypeConfig;
import app.adholder.RewardedInterstitialAdHolder;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewUtils;
import android.app.Activity;
import android.util.Log;
import java.util.List;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final Activity activity;
    public final AdManager manager;
    public final RewardedInterstitialAdHolder state;

    public RewardedInterstitialLoadCallback(Activity activity, AdManager adManager, RewardedInterstitialAdHolder rewardedInterstitialAdHolder) {
        this.state = rewardedInterstitialAdHolder;
        this.activity = activity;
        this.manager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder = this.state;
        // The anchor is taken from the holder's place, so every log line and event names that
        // place.
        AdAnchor adAnchor = rewardedInterstitialAdHolder.adPlace.getPlaceName();
        Log.i("AdmobManager", "RewardedInterstitial load failed " + adAnchor + " " + loadAdError.getMessage());
        rewardedInterstitialAdHolder.isLoading = false;
        boolean isShowing = rewardedInterstitialAdHolder.isShowing;
        Activity activity = this.activity;
        AdManager adManager = this.manager;
        // A waiting show is never retried; launchPlaceTask runs only on this path, after
        // launchPlaceCheck and before reset.
        if (isShowing) {
            ViewUtils.hideLoadingOverlay(activity);
            adManager.launchPlaceCheck(adAnchor);
            adManager.launchPlaceTask(adAnchor);
            rewardedInterstitialAdHolder.reset();
            return;
        }
        // RewardRetryJob would be given this activity, so no retry starts once it is finishing or
        // destroyed.
        if ((activity.isFinishing() || activity.isDestroyed())) {
            adManager.launchPlaceCheck(adAnchor);
            rewardedInterstitialAdHolder.reset();
            return;
        }
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        RewardedInterstitialAdTypeConfig rewardedInterstitialAdConfig = remoteConfigRepository.rewardedInterstitialAdConfig;
        // The cached config is used first; fetchRewardedInterstitialAdConfig supplies it when the
        // field is null.
        if (rewardedInterstitialAdConfig == null) {
            rewardedInterstitialAdConfig = remoteConfigRepository.fetchRewardedInterstitialAdConfig();
        }
        List list = rewardedInterstitialAdConfig.retryIntervalSecondList;
        // Retry needs the remote switch, the holder's isEnabled and a non-empty interval list; an
        // empty list ends in the not-retry branch even when retry is on.
        if (rewardedInterstitialAdConfig.isEnableRetry && rewardedInterstitialAdHolder.isEnabled && !list.isEmpty()) {
            int i = rewardedInterstitialAdHolder.loadAttempts;
            // loadAttempts is only read here; with maxRetryCount 3, counts 0 to 2 retry and count
            // 3 falls through to the exceeded branch.
            if (i >= 0 && i < rewardedInterstitialAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "RewardedInterstitial retry begin " + i + " " + adAnchor);
                RewardedInterstitialAdHolder rewardedInterstitialAdHolder2 = this.state;
                Activity activity2 = this.activity;
                AdManager adManager2 = this.manager;
                BuildersKt.launch(adManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardRetryJob(rewardedInterstitialAdHolder2, list, adManager2, activity2, adAnchor, null));
                return;
            }
            Log.i("AdmobManager", "RewardedInterstitial retry exceeded count" + adAnchor);
            // Exceeding the count ends the same way as the other give-up paths: launchPlaceCheck,
            // then reset.
            adManager.launchPlaceCheck(adAnchor);
            rewardedInterstitialAdHolder.reset();
            return;
        }
        Log.i("AdmobManager", "RewardedInterstitial not retry " + adAnchor);
        adManager.launchPlaceCheck(adAnchor);
        rewardedInterstitialAdHolder.reset();
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        rewardedInterstitialAd.setOnPaidEventListener(new AdCallbackDispatcher(1, rewardedInterstitialAd, this.manager));
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder = this.state;
        AdAnchor adAnchor = rewardedInterstitialAdHolder.adPlace.getPlaceName();
        Log.i("AdmobManager", "RewardedInterstitial loaded " + adAnchor);
        rewardedInterstitialAdHolder.isLoading = false;
        rewardedInterstitialAdHolder.rewardedInterstitialAd = rewardedInterstitialAd;
        BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitLoadEvent(this.manager, adAnchor, null));
        // On this path only the flag is cleared before the hand-off; no loading overlay is hidden
        // here.
        if (rewardedInterstitialAdHolder.isShowing) {
            rewardedInterstitialAdHolder.isShowing = false;
            this.manager.showRewardedInterstitialAd(this.activity, rewardedInterstitialAdHolder);
        }
    }
}
