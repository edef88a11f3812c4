/*
 * Full-screen callback shared by three ad formats, chosen by kind: 0 an interstitial, 1 a rewarded
 * interstitial, any other value a rewarded ad, with ad holding the matching holder. When an ad
 * shows, the callback marks the holder as showing, puts the loading overlay over the activity and
 * emits a complete event for the anchor. On dismissal or a show failure it hides the overlay,
 * resets the holder, reloads when the place asks for it and then runs the anchor's follow-up
 * through AdManager. Only interstitial dismissals touch the shared AdCooldownState.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import app.adholder.AdCooldownState;
import app.adholder.AdCooldownTimer;
import app.adholder.AdHolder;
import app.adholder.InterstitialAdHolder;
import app.adholder.RewardedAdHolder;
import app.adholder.RewardedInterstitialAdHolder;
import app.ads.config.AdAnchor;
import app.ads.config.InterstitialAdTypeConfig;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewUtils;
import app.wire.AppUtils;

public final class AdFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
   public final int kind;
   /**
    * Must be the holder type that kind selects; each handler casts it without checking.
    */
   public final AdHolder ad;
   public final Activity activity;
   public final AdManager manager;

   public AdFullScreenCallback(AdHolder ad, Activity activity, AdManager manager, int kind) {
      this.kind = kind;
      this.ad = ad;
      this.activity = activity;
      this.manager = manager;
   }

   @Override
   public final void onAdClicked() {
      // Clicks count toward AdManager.updateShowCount the same way for every kind.
      switch (this.kind) {
         case 0:
            this.manager.updateShowCount();
            break;
         case 1:
            this.manager.updateShowCount();
            break;
         default:
            this.manager.updateShowCount();
      }
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch (this.kind) {
         case 0:
            InterstitialAdHolder interstitial = (InterstitialAdHolder)this.ad;
            AdAnchor interstitialAnchor = interstitial.adPlace.getPlaceName();
            Log.i("AdmobManager", "Interstitial dismissed " + interstitialAnchor);
            // isShowing goes false before any reload or follow-up runs.
            interstitial.isShowing = false;
            AdCooldownState.instance.getClass();
            // Each interstitial dismissal raises the global show count kept in AdCooldownState.
            ++AdCooldownState.showCount;
            RemoteConfigRepository repository = (RemoteConfigRepository)this.manager.remoteConfig;
            // The interstitial config is read from the repository cache and is fetched only when
            // nothing is cached.
            InterstitialAdTypeConfig cachedConfig = repository.interstitialAdConfig;
            InterstitialAdTypeConfig config = cachedConfig;
            if (cachedConfig == null) {
               config = repository.fetchInterstitialAdConfig();
            }

            // Only a dismissal seen while lastShowTime is zero stamps it and starts a cooldown
            // timer; while it stays nonzero, later dismissals leave the running timer alone. Any
            // earlier timer is cancelled and cleared first, so two never run together.
            if (AdCooldownState.lastShowTime == 0L) {
               AdCooldownState.lastShowTime = AppUtils.currentTimeSeconds();
               CountDownTimer previousTimer = AdCooldownState.cooldownTimer;
               if (previousTimer != null) {
                  previousTimer.cancel();
               }

               AdCooldownState.cooldownTimer = null;
               // timePerSession is in seconds and the timer takes milliseconds: a value of 30
               // gives a 30000 ms countdown.
               long durationMs = config.timePerSession * 1000L;
               AdCooldownTimer cooldownTimer = new AdCooldownTimer(durationMs);
               AdCooldownState.cooldownTimer = cooldownTimer;
               cooldownTimer.start();
            }

            // lastLoadTime is stamped on every interstitial dismissal, in seconds from
            // AppUtils.currentTimeSeconds.
            AdCooldownState.lastLoadTime = AppUtils.currentTimeSeconds();
            ViewUtils.hideLoadingOverlay(this.activity);
            // The reset runs before the optional reload, which is passed this same holder.
            interstitial.reset();
            // A reload starts only when the place enables auto load after dismiss; otherwise no
            // new load starts here.
            if (interstitial.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadInterstitialAd(this.activity, interstitial);
            }

            // Interstitials carry no reward, so the follow-up always gets true and an amount of 0.
            this.manager.proceedByAdType(interstitialAnchor, true, 0);
            // launchPlaceTask runs after the follow-up for every format, on both dismissal and
            // show failure.
            this.manager.launchPlaceTask(interstitialAnchor);
            break;
         case 1:
            RewardedInterstitialAdHolder rewardedInterstitial = (RewardedInterstitialAdHolder)this.ad;
            AdAnchor rewardedInterstitialAnchor = rewardedInterstitial.adPlace.getPlaceName();
            Log.i("AdmobManager", "RewardedInterstitial dismissed " + rewardedInterstitialAnchor);
            rewardedInterstitial.isShowing = false;
            ViewUtils.hideLoadingOverlay(this.activity);
            rewardedInterstitial.reset();
            if (rewardedInterstitial.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadRewardedInterstitialAd(this.activity, rewardedInterstitial);
            }

            // Unlike the interstitial, the follow-up receives the holder's isEarnedReward and
            // rewardAmount.
            this.manager.proceedByAdType(rewardedInterstitialAnchor, rewardedInterstitial.isEarnedReward, rewardedInterstitial.rewardAmount);
            this.manager.launchPlaceTask(rewardedInterstitialAnchor);
            break;
         default:
            RewardedAdHolder rewarded = (RewardedAdHolder)this.ad;
            AdAnchor rewardedAnchor = rewarded.adPlace.getPlaceName();
            Log.i("AdmobManager", "Rewarded dismissed " + rewardedAnchor);
            rewarded.isShowing = false;
            rewarded.reset();
            ViewUtils.hideLoadingOverlay(this.activity);
            if (rewarded.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadRewardedVideoAd(this.activity, rewarded);
            }

            // Same follow-up as the rewarded interstitial, using the rewarded holder's flag and
            // amount.
            this.manager.proceedByAdType(rewardedAnchor, rewarded.isEarnedReward, rewarded.rewardAmount);
            this.manager.launchPlaceTask(rewardedAnchor);
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
      // A show failure leaves isShowing and the cooldown state untouched. It calls
      // launchPlaceCheck instead of proceedByAdType, followed by launchPlaceTask as after a
      // dismissal.
      switch (this.kind) {
         case 0:
            InterstitialAdHolder interstitial = (InterstitialAdHolder)this.ad;
            AdAnchor interstitialAnchor = interstitial.adPlace.getPlaceName();
            Log.i("AdmobManager", "Interstitial failed to show " + interstitialAnchor);
            ViewUtils.hideLoadingOverlay(this.activity);
            interstitial.reset();
            if (interstitial.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadInterstitialAd(this.activity, interstitial);
            }

            this.manager.launchPlaceCheck(interstitialAnchor);
            this.manager.launchPlaceTask(interstitialAnchor);
            break;
         case 1:
            RewardedInterstitialAdHolder rewardedInterstitial = (RewardedInterstitialAdHolder)this.ad;
            AdAnchor rewardedInterstitialAnchor = rewardedInterstitial.adPlace.getPlaceName();
            ViewUtils.hideLoadingOverlay(this.activity);
            rewardedInterstitial.reset();
            if (rewardedInterstitial.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadRewardedInterstitialAd(this.activity, rewardedInterstitial);
            }

            this.manager.launchPlaceCheck(rewardedInterstitialAnchor);
            this.manager.launchPlaceTask(rewardedInterstitialAnchor);
            break;
         default:
            RewardedAdHolder rewarded = (RewardedAdHolder)this.ad;
            AdAnchor rewardedAnchor = rewarded.adPlace.getPlaceName();
            Log.i("AdmobManager", "Rewarded failed to show " + rewardedAnchor);
            ViewUtils.hideLoadingOverlay(this.activity);
            rewarded.reset();
            if (rewarded.adPlace.isAutoLoadAfterDismiss()) {
               this.manager.loadRewardedVideoAd(this.activity, rewarded);
            }

            this.manager.launchPlaceCheck(rewardedAnchor);
            this.manager.launchPlaceTask(rewardedAnchor);
      }

   }

   @Override
   public final void onAdShowedFullScreenContent() {
      // Each kind sets isShowing, shows the loading overlay that the dismissal or failure handler
      // later hides, and launches EmitCompleteEvent for the anchor on manager.scope.
      switch (this.kind) {
         case 0:
            InterstitialAdHolder interstitial = (InterstitialAdHolder)this.ad;
            AdAnchor interstitialAnchor = interstitial.adPlace.getPlaceName();
            Log.i("AdmobManager", "Interstitial showed " + interstitialAnchor);
            interstitial.isShowing = true;
            ViewUtils.showLoadingOverlay(this.activity);
            BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitCompleteEvent(this.manager, interstitialAnchor, null));
            break;
         case 1:
            RewardedInterstitialAdHolder rewardedInterstitial = (RewardedInterstitialAdHolder)this.ad;
            AdAnchor rewardedInterstitialAnchor = rewardedInterstitial.adPlace.getPlaceName();
            Log.i("AdmobManager", "RewardedInterstitial showed " + rewardedInterstitialAnchor);
            rewardedInterstitial.isShowing = true;
            ViewUtils.showLoadingOverlay(this.activity);
            BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitCompleteEvent(this.manager, rewardedInterstitialAnchor, null));
            break;
         default:
            RewardedAdHolder rewarded = (RewardedAdHolder)this.ad;
            AdAnchor rewardedAnchor = rewarded.adPlace.getPlaceName();
            Log.i("AdmobManager", "Rewarded showed " + rewardedAnchor);
            rewarded.isShowing = true;
            ViewUtils.showLoadingOverlay(this.activity);
            BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitCompleteEvent(this.manager, rewardedAnchor, null));
      }

   }
}
