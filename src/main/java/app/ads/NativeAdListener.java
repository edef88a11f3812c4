/*
 * Listens to one native ad load for one anchor: a click updates the manager's show count, and a
 * failure either launches NativeRetryCoroutine under the remote retry config or resets the
 * NativeAdHolder. Unlike the full-screen callbacks, failure here checks no waiting show or
 * activity state and calls no place check.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ads.config.AdAnchor;
import app.ads.config.RetryConfig;
import app.adholder.NativeAdHolder;
import th.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.util.Log;
import java.util.List;

public final class NativeAdListener extends AdListener {
    public final Activity activity;
    public final AdAnchor adUnit;
    public final AdManager manager;
    public final NativeAdHolder state;

    public NativeAdListener(AdAnchor adUnit, NativeAdHolder nativeAdHolder, AdManager adManager, Activity activity) {
        this.adUnit = adUnit;
        this.state = nativeAdHolder;
        this.manager = adManager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // A click, rather than an impression, is what triggers updateShowCount here.
        this.manager.updateShowCount();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdAnchor adAnchor = this.adUnit;
        Log.i("AdmobManager", "Native load failed " + adAnchor + " " + loadAdError.getMessage());
        NativeAdHolder nativeAdHolder = this.state;
        nativeAdHolder.isLoading = false;
        AdManager adManager = this.manager;
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) adManager.remoteConfig;
        RetryConfig nativeAdConfig = remoteConfigRepository.nativeAdConfig;
        // The cached nativeAdConfig is used first, and fetchNativeAdConfig supplies it when it is
        // null.
        if (nativeAdConfig == null) {
            nativeAdConfig = remoteConfigRepository.fetchNativeAdConfig();
        }
        List list = nativeAdConfig.retryIntervalSecondList;
        // Retry needs the remote switch, the holder's isEnabled and a non-empty interval list; if
        // any of these fails, the holder is reset.
        if (nativeAdConfig.isEnableRetry && nativeAdHolder.isEnabled && !list.isEmpty()) {
            int i = nativeAdHolder.loadAttempts;
            // loadAttempts must lie in [0, maxRetryCount) and this listener never changes it, so
            // with maxRetryCount 0 no retry starts.
            if (i >= 0 && i < nativeAdConfig.maxRetryCount) {
                Log.i("AdmobManager", "Native retry begin " + i + " " + adAnchor);
                NativeAdHolder nativeAdHolder2 = this.state;
                Activity activity = this.activity;
                BuildersKt.launch(adManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeRetryCoroutine(nativeAdHolder2, list, adManager, activity, adAnchor, null));
                return;
            }
            Log.i("AdmobManager", "Native retry exceeded count" + adAnchor);
            nativeAdHolder.reset();
            return;
        }
        Log.i("AdmobManager", "Native not retry " + adAnchor);
        nativeAdHolder.reset();
    }
}
