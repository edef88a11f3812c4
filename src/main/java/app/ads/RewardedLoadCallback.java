/*
 * Handles the result of a rewarded ad load for the place in a RewardedAdHolder that is shared with
 * the AdManager. On success the ad is stored, a paid-event listener is attached, a load event
 * coroutine runs on the manager's scope, and a waiting show goes to showRewardedVideoAd. On
 * failure, a finishing or destroyed activity, exhausted attempts or disabled retry all end in
 * launchPlaceCheck and reset, while an allowed retry launches RewardedRetryCoroutine with the
 * configured interval list.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import app.ads.config.AdAnchor;
import app.ads.config.RewardedAdTypeConfig;
import app.adholder.RewardedAdHolder;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewUtils;
import android.app.Activity;
import android.util.Log;
import java.util.List;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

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
        AdAnchor adAnchor = rewardedAdHolder.adPlace.getPlaceName();
        Log.i("AdmobManager", "Rewarded load failed " + adAnchor + " " + loadAdError.getMessage());
        rewardedAdHolder.isLoading = false;
        boolean isShowing = rewardedAdHolder.isShowing;
        AdManager adManager = this.manager;
        // With a show waiting there is no retry, and as in the other full-screen callbacks the
        // loading overlay is hidden here. The place check and place task run before the reset.
        if (isShowing) {
            ViewUtils.hideLoadingOverlay(this.activity);
            adManager.launchPlaceCheck(adAnchor);
            adManager.launchPlaceTask(adAnchor);
            rewardedAdHolder.reset();
            return;
        }
        // The retry coroutine would be handed this activity, so no retry starts once it is
        // finishing or destroyed.
        if ((this.activity.isFinishing() || this.activity.isDestroyed())) {
            adManager.launchPlaceCheck(adAnchor);
            rewardedAdHolder.reset();
            return;
        }
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        RewardedAdTypeConfig rewardAdConfig = remoteConfigRepository.rewardedAdConfig;
        // The cached rewardedAdConfig is used first; fetchRewardedAdConfig fills it in when it is
        // null.
        if (rewardAdConfig == null) {
            rewardAdConfig = remoteConfigRepository.fetchRewardedAdConfig();
        }
        List list = rewardAdConfig.retryIntervalSecondList;
        // All three must hold: the remote switch, the holder's isEnabled and at least one
        // interval; otherwise the not-retry branch ends the load.
        if (rewardAdConfig.isEnableRetry && rewardedAdHolder.isEnabled && !list.isEmpty()) {
            int i = rewardedAdHolder.loadAttempts;
            // loadAttempts is only read here; with maxRetryCount 2, counts 0 and 1 retry and count
            // 2 goes to the exceeded branch.
            if (i >= 0 && i < rewardAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "Rewarded retry begin " + i + " " + adAnchor);
                RewardedAdHolder rewardedAdHolder2 = this.state;
                Activity activity = this.activity;
                AdManager adManager2 = this.manager;
                // The coroutine runs on the manager's scope, so this callback returns before any
                // retry work runs.
                BuildersKt.launch(adManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedRetryCoroutine(rewardedAdHolder2, list, adManager2, activity, adAnchor, null));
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
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdHolder rewardedAdHolder = this.state;
        AdAnchor adAnchor = rewardedAdHolder.adPlace.getPlaceName();
        rewardedAd.setOnPaidEventListener(new AdCallbackDispatcher(28, rewardedAd, this.manager));
        Log.i("AdmobManager", "Rewarded loaded " + adAnchor);
        rewardedAdHolder.isLoading = false;
        // The ad is stored before the load event coroutine is launched, so the holder already has
        // it when that coroutine runs.
        rewardedAdHolder.rewardedAd = rewardedAd;
        BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitLoadEvent(this.manager, adAnchor, null));
        // The overlay is hidden and the flag cleared before the hand-off to showRewardedVideoAd, so the
        // pending request runs once.
        if (rewardedAdHolder.isShowing) {
            Activity activity = this.activity;
            ViewUtils.hideLoadingOverlay(activity);
            rewardedAdHolder.isShowing = false;
            this.manager.showRewardedVideoAd(activity, rewardedAdHolder);
        }
    }
}
