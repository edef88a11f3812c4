/*
 * Handles the result of an interstitial load for the place held in an InterstitialAdHolder that
 * the AdManager shares with this callback. A loaded ad is stored, and if a show was waiting the
 * loading overlay is hidden and the ad is shown at once. A failure is settled in order: a waiting
 * show gives up without retry, a finishing or destroyed activity gives up, and otherwise the
 * remote retry config decides whether InterstitialRetryCoroutine is launched. Every give-up path
 * calls launchPlaceCheck and then reset.
 */
package app.ads;

import app.ads.config.AdAnchor;
import app.ads.config.InterstitialAdTypeConfig;
import app.adholder.InterstitialAdHolder;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewUtils;
import android.app.Activity;
import android.util.Log;
import java.util.List;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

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
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setOnPaidEventListener(new AdCallbackDispatcher(26, interstitialAd, this.manager));
        InterstitialAdHolder interstitialAdHolder = this.state;
        // The anchor is taken from the holder's place, so the log line and the load event name the
        // place this holder serves.
        AdAnchor adAnchor = interstitialAdHolder.adPlace.getPlaceName();
        Log.i("AdmobManager", "Interstitial loaded " + adAnchor);
        interstitialAdHolder.isLoading = false;
        interstitialAdHolder.interstitialAd = interstitialAd;
        BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitLoadEvent(this.manager, adAnchor, null));
        if (interstitialAdHolder.isShowing) {
            Activity activity = this.activity;
            ViewUtils.hideLoadingOverlay(activity);
            // The flag is cleared before showInterstitial, so the holder no longer reports a
            // waiting show once the hand-off starts.
            interstitialAdHolder.isShowing = false;
            this.manager.showInterstitial(activity, interstitialAdHolder);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdHolder interstitialAdHolder = this.state;
        AdAnchor adAnchor = interstitialAdHolder.adPlace.getPlaceName();
        Log.i("AdmobManager", "Interstitial load failed " + adAnchor + " " + loadAdError.getMessage());
        interstitialAdHolder.isLoading = false;
        boolean isShowing = interstitialAdHolder.isShowing;
        Activity activity = this.activity;
        AdManager adManager = this.manager;
        // A waiting show is never retried; launchPlaceTask runs only on this path, after
        // launchPlaceCheck and before reset.
        if (isShowing) {
            ViewUtils.hideLoadingOverlay(activity);
            adManager.launchPlaceCheck(adAnchor);
            adManager.launchPlaceTask(adAnchor);
            interstitialAdHolder.reset();
            return;
        }
        // The retry coroutine would be handed this activity, so no retry starts once it is
        // finishing or destroyed.
        if ((activity.isFinishing() || activity.isDestroyed())) {
            adManager.launchPlaceCheck(adAnchor);
            interstitialAdHolder.reset();
            return;
        }
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        InterstitialAdTypeConfig interstitialAdConfig = remoteConfigRepository.interstitialAdConfig;
        // The cached config is used when present; otherwise fetchInterstitialAdConfig supplies it.
        if (interstitialAdConfig == null) {
            interstitialAdConfig = remoteConfigRepository.fetchInterstitialAdConfig();
        }
        List list = interstitialAdConfig.retryIntervalSecondList;
        // Three conditions gate retry: the remote switch, the holder's own isEnabled, and a
        // non-empty interval list; an empty list means no retry even when the switch is on.
        if (interstitialAdConfig.isEnableRetry && interstitialAdHolder.isEnabled && !list.isEmpty()) {
            int i = interstitialAdHolder.loadAttempts;
            // loadAttempts is only read here, not changed; with maxRetryCount 2, counts 0 and 1
            // retry and count 2 goes to the exceeded branch.
            if (i >= 0 && i < interstitialAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "Interstitial retry begin " + i + " " + adAnchor);
                InterstitialAdHolder interstitialAdHolder2 = this.state;
                Activity activity2 = this.activity;
                AdManager adManager2 = this.manager;
                // The coroutine is launched on the manager's scope, so this callback returns
                // before any retry work runs.
                BuildersKt.launch(adManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialRetryCoroutine(interstitialAdHolder2, list, adManager2, activity2, adAnchor, null));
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
