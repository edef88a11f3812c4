/*
 * Drives one banner load. A failure either schedules a BannerRetryCoroutine or resets the
 * BannerAdHolder. A success stores the AdView in the holder, hooks up revenue tracking and hands
 * the view and its place to LoadAdViewContinuation. All state changes go to the shared
 * BannerAdHolder, whose isLoading is cleared on both outcomes.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.adholder.BannerAdHolder;
import app.ads.config.AdAnchor;
import app.ads.config.BannerAdPlace;
import app.ads.config.RetryConfig;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;

/**
 * Banner ad listener ({@link com.google.android.gms.ads.AdListener}): retries failed loads according to the
 * remote retry config and tracks paid events of loaded banners.
 */
public final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    /**
     * Anchor of this banner's place, used in logs and passed to the retry coroutine.
     */
    public final AdAnchor config;
    public final BannerAdHolder state;
    public final AdManager manager;
    public final Activity activity;
    /**
     * Ref whose element holds the AdView being loaded; it is read on success and handed to the
     * paid-event listener.
     */
    public final Ref.ObjectRef holder;
    public final AdView adView;
    public final BannerAdPlace adConfig;

    public BannerAdListener(AdAnchor config, BannerAdHolder state, AdManager manager, Activity activity, Ref.ObjectRef holder, AdView adView, BannerAdPlace adConfig) {
        this.config = config;
        this.state = state;
        this.manager = manager;
        this.activity = activity;
        this.holder = holder;
        this.adView = adView;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        this.manager.updateShowCount();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.state.reset();
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.i("AdmobManager", "Banner loaded failed " + this.config + " " + error.getMessage());
        this.state.isLoading = false;
        RemoteConfigRepository repository = (RemoteConfigRepository) this.manager.remoteConfig;
        RetryConfig retryConfig = repository.bannerAdConfig;
        retryConfig = retryConfig == null ? repository.fetchBannerAdConfig() : retryConfig;
        List retryIntervals = retryConfig.retryIntervalSecondList;
        // A retry needs all three of these: retry enabled in config, the holder still enabled, and
        // a non-empty interval list. If any is missing, control falls through to a reset.
        if (retryConfig.isEnableRetry && this.state.isEnabled) {
            if (!retryIntervals.isEmpty()) {
                int attempts = this.state.loadAttempts;
                // Attempts must lie in [0, maxRetryCount): with maxRetryCount 3, attempts 0, 1 and
                // 2 retry and attempt 3 resets the holder.
                if (attempts >= 0 && attempts < retryConfig.maxRetryCount) {
                    Log.i("AdmobManager", "Banner retry begin " + attempts + " " + this.config);
                    // The coroutine receives the whole interval list and the holder, and this
                    // listener returns without resetting.
                    BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BannerRetryCoroutine(this.state, retryIntervals, this.manager, this.activity, this.config, null));
                    return;
                }
                Log.i("AdmobManager", "Banner retry exceeded count" + this.config);
                this.state.reset();
                return;
            }
        }
        Log.i("AdmobManager", "Banner not retry " + this.config);
        this.state.reset();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.i("AdmobManager", "Banner loaded " + this.config);
        this.state.isLoading = false;
        // bannerAd is taken from the Ref, not from the adView field.
        this.state.bannerAd = (AdView) this.holder.element;
        AdView adview = this.state.bannerAd;
        if (adview != null) {
            // Passing the Ref rather than the view makes the paid-event listener read the current
            // element when the event fires.
            adview.setOnPaidEventListener(new AdCallbackDispatcher(25, this.holder, this.manager));
        }
        this.manager.getClass();
        BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdViewContinuation(this.manager, this.adView, this.adConfig, null));
    }
}
