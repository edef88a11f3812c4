/*
 * Runs as a coroutine body that assembles an AdLoader for the holder's place: the ad unit id comes
 * from adPlace.getAdId(), while the separate anchor is only passed on to the listeners.
 * NativeContentAdListener receives the loaded native ad together with the native config, and
 * NativeAdListener handles clicks and failures with retries. Building the loader does not start a
 * request; loading begins only when loadAd is called on the returned loader.
 */
package app.ads;

import android.app.Activity;
import app.ads.config.AdAnchor;
import app.ads.config.NativeAdConfig;
import app.adholder.NativeAdHolder;
import app.dispatch2.NativeContentAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Builds the native ad loader for the holder's ad unit, with both listeners and the native
 * options, and returns the built AdLoader. The body never suspends.
 */
public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final NativeAdHolder state;
    public final AdAnchor adUnit;
    public final AdManager manager;
    public final NativeAdConfig config;

    /**
     * super(2, ...) gives the lambda an arity of 2, matching Function2.
     */
    public NativeAdLoadCoroutine(Activity activity, AdManager adManager, AdAnchor adAnchor, NativeAdConfig nativeAdConfig, NativeAdHolder nativeAdHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = nativeAdHolder;
        this.adUnit = adAnchor;
        this.manager = adManager;
        this.config = nativeAdConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Activity activity = this.activity;
        NativeAdHolder nativeAdHolder = this.state;
        AdAnchor adAnchor = this.adUnit;
        return new NativeAdLoadCoroutine(activity, this.manager, adAnchor, this.config, nativeAdHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any loader work
        // begins.
        ResultKt.throwOnFailure(result);
        NativeAdHolder nativeAdHolder = this.state;
        AdLoader.Builder nativeAdLoaderBuilder = new AdLoader.Builder(this.activity, nativeAdHolder.adPlace.getAdId());
        AdAnchor adAnchor = this.adUnit;
        Activity activity = this.activity;
        NativeAdConfig nativeAdConfig = this.config;
        AdManager adManager = this.manager;
        NativeContentAdListener nativeContentAdListener = new NativeContentAdListener(adAnchor, nativeAdHolder, adManager, nativeAdConfig);
        // Both listeners get the same holder and manager, so the content path and the failure path
        // update one shared state.
        nativeAdLoaderBuilder.forNativeAd(nativeContentAdListener);
        NativeAdListener nativeAdListener = new NativeAdListener(adAnchor, nativeAdHolder, adManager, activity);
        nativeAdLoaderBuilder.withAdListener(nativeAdListener);
        // Muted video with custom controls, and a custom mute for the ad.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).setCustomControlsRequested(true).build();
        nativeAdLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setVideoOptions(videoOptions).build());
        return nativeAdLoaderBuilder.build();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance and runs its body with Unit, so each call works on its
        // own copy of the fields.
        return ((NativeAdLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
