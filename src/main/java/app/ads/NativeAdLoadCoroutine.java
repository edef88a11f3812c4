package app.ads;

import a8.VideoOptions;
import a8.a0_2;
import a8.f_2;
import android.app.Activity;
import android.os.RemoteException;
import app.ads.config.AdAnchor;
import app.ads.config.NativeAdConfig;
import app.adholder.NativeAdHolder;
import app.dispatch2.NativeContentAdListener;
import app.util.ResultUtils;
import aj.Continuation;
import bj.CoroutineSingletons;
import cj.SuspendLambda;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.internal.ads.zzbfv;
import com.google.android.gms.internal.ads.zzbta;
import ads.internal.remote.e4_2;
import ads.internal.remote.t0_2;
import jj.Function2;
import l8.p0_2;
import r8.e_2;
import wi.Unit;

/**
 * Builds the native ad loader for the holder's ad unit, with both listeners and the native
 * options, and returns nativeAdLoaderBuilder.a(). The body never suspends.
 */
public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final NativeAdHolder state;
    public final AdAnchor adUnit;
    public final AdManager manager;
    public final NativeAdConfig config;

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
        // A failed resume result is rethrown before any builder work starts.
        ResultUtils.throwOnFailure(result);
        NativeAdHolder nativeAdHolder = this.state;
        f_2 nativeAdLoaderBuilder = new f_2(this.activity, nativeAdHolder.adPlace.getAdUnitId());
        t0_2 adLoaderBuilder = nativeAdLoaderBuilder.b;
        AdAnchor adAnchor = this.adUnit;
        Activity activity = this.activity;
        NativeAdConfig nativeAdConfig = this.config;
        AdManager adManager = this.manager;
        NativeContentAdListener nativeContentAdListener = new NativeContentAdListener(adAnchor, nativeAdHolder, adManager, nativeAdConfig);
        // Each builder call catches RemoteException, logs it and carries on. The returned loader
        // may then lack that listener or those options.
        try {
            adLoaderBuilder.zzk(new zzbta(nativeContentAdListener));
        } catch (RemoteException e) {
            p0_2.k("Failed to add google native ad listener", e);
        }
        // Load failures and clicks go to NativeAdListener, which owns the retry logic.
        NativeAdListener nativeAdListener = new NativeAdListener(adAnchor, nativeAdHolder, adManager, activity);
        try {
            adLoaderBuilder.zzl(new e4_2(nativeAdListener));
        } catch (RemoteException e2) {
            p0_2.k("Failed to set AdListener.", e2);
        }
        e_2 nativeAdOptions = new e_2();
        // These fields are read back below as requestCustomMuteThisAd (f) and
        // preferredImageOrientation (e).
        nativeAdOptions.f = true;
        nativeAdOptions.e = 1;
        a0_2 videoOptionsBuilder = new a0_2();
        videoOptionsBuilder.a = true;
        videoOptionsBuilder.b = true;
        nativeAdOptions.d = new VideoOptions(videoOptionsBuilder);
        // Fields not set above keep the defaults of a fresh e_2.
        boolean returnUrlsForImageAssets = nativeAdOptions.a;
        int adChoicesPlacement = nativeAdOptions.b;
        boolean requestMultipleImages = nativeAdOptions.c;
        int preferredImageOrientation = nativeAdOptions.e;
        VideoOptions videoOptions = nativeAdOptions.d;
        boolean requestCustomMuteThisAd = nativeAdOptions.f;
        boolean shouldDisableExpandOnClick = nativeAdOptions.g;
        int mediaAspectRatio = nativeAdOptions.h;
        int maxImageCount = nativeAdOptions.i;
        try {
            // videoOptions is always set above, so the null branch is never taken here. The last
            // argument is maxImageCount minus one, so a count of 3 is sent as 2.
            adLoaderBuilder.zzo(new zzbfv(4, returnUrlsForImageAssets, -1, requestMultipleImages, preferredImageOrientation, videoOptions != null ? new zzfw(videoOptions) : null, requestCustomMuteThisAd, adChoicesPlacement, mediaAspectRatio, shouldDisableExpandOnClick, maxImageCount - 1));
        } catch (RemoteException e3) {
            p0_2.k("Failed to specify native ad options", e3);
        }
        return nativeAdLoaderBuilder.a();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke makes a fresh instance through create and runs it with Unit.
        return ((NativeAdLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
