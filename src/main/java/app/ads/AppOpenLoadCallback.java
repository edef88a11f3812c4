/*
 * Handles the result of one app-open ad load for a single anchor and writes the outcome into the
 * AppOpenAdHolder that the manager also reads. On success the ad and its load time are stored, a
 * load event coroutine runs on the manager's scope, and a show requested during the load is
 * carried out. On failure the splash screen config decides between a delayed retry through
 * AppOpenShowDelayCoroutine and giving up, which notifies the manager through onAdLoadFailed and
 * resets the holder.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import app.ads.config.AdAnchor;
import app.ads.config.SplashScreenConfig;
import app.adholder.AppOpenAdHolder;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;
import melbenex.recoveryfilez.admob.AppOpenAdManager;
import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAdLoadCallback {
    public final Activity activity;
    public final AdAnchor adUnit;
    public final AppOpenAdManager manager;
    public final AppOpenAdHolder state;

    public AppOpenLoadCallback(Activity activity, AppOpenAdManager appOpenAdManager, AdAnchor adUnit, AppOpenAdHolder appOpenAdHolder) {
        this.adUnit = adUnit;
        this.state = appOpenAdHolder;
        this.manager = appOpenAdManager;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdAnchor adAnchor = this.adUnit;
        Log.i("AdmobManager", "AppOpenAd loaded " + adAnchor);
        appOpenAd.setOnPaidEventListener(new AdCallbackDispatcher(0, appOpenAd, this.manager));
        AppOpenAdHolder appOpenAdHolder = this.state;
        appOpenAdHolder.isLoading = false;
        appOpenAdHolder.appOpenAd = appOpenAd;
        // The load time is wall-clock milliseconds since the epoch, taken when this callback runs
        // rather than when the request was sent.
        appOpenAdHolder.loadTime = new Date().getTime();
        int i = AppOpenAdManager.loadRetryLimit;
        AppOpenAdManager appOpenAdManager = this.manager;
        BuildersKt.launch(appOpenAdManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenLoadEventCoroutine(appOpenAdManager, adAnchor, null));
        // isShowing marks a show requested while the load was in flight; showAfterLoad runs first
        // and the flag is cleared only after it returns.
        if (appOpenAdHolder.isShowing) {
            appOpenAdManager.showAfterLoad(this.activity, adAnchor);
            appOpenAdHolder.isShowing = false;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdAnchor adAnchor = this.adUnit;
        AppOpenAdHolder appOpenAdHolder = this.state;
        appOpenAdHolder.isLoading = false;
        AppOpenAdManager appOpenAdManager = this.manager;
        SplashScreenConfig splashScreenConfig = ((RemoteConfigRepository) appOpenAdManager.remoteConfig).getSplashScreenConfig();
        // The delay and isEnableRetry each come from a separate getSplashScreenConfig call rather
        // than from the splashScreenConfig local read above.
        long retryDelay = ((RemoteConfigRepository) appOpenAdManager.remoteConfig).getSplashScreenConfig().retryFixedDelay;
        int i = appOpenAdHolder.loadAttempts;
        // Retry happens only while loadAttempts is in [0, maxRetryCount) and retry is enabled;
        // with maxRetryCount 3, failures at counts 0, 1 and 2 retry, and the failure at count 3
        // gives up.
        if (!(i >= 0 && i < splashScreenConfig.maxRetryCount) || !((RemoteConfigRepository) appOpenAdManager.remoteConfig).getSplashScreenConfig().isEnableRetry) {
            Log.i("AdmobManager", "AppOpenAd load failed " + adAnchor);
            appOpenAdManager.onAdLoadFailed(adAnchor);
            appOpenAdHolder.reset();
            return;
        }
        // The count is incremented before logging and launching, so the first retry logs 1.
        // isShowing stays set on this path, so a show still waiting runs if a later onAdLoaded
        // arrives for this holder.
        appOpenAdHolder.loadAttempts++;
        Log.i("AdmobManager", "AppOpenAd retry load " + appOpenAdHolder.loadAttempts + " " + adAnchor);
        BuildersKt.launch(appOpenAdManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenShowDelayCoroutine(retryDelay, appOpenAdManager, this.activity, this.adUnit, null));
    }
}
