/*
 * Builds the application-wide objects for SingletonComponentImpl, one type per integer id fixed at
 * construction. Each get switches on the id, takes the Context from the component's
 * applicationContextModule and any other dependencies from the component's Provider fields, then
 * constructs the object. Dependencies run in layers: the config mappers and ConfigStore (built
 * from Moshi) feed the remote config repository, which in turn feeds the ad, zoom and app-open-ad
 * managers. The class keeps no cache; apart from id 15, which returns whatever
 * applicationModule.provideMoshi gives, every get constructs a new object, and any sharing comes
 * from the component's providers.
 */
package app.injection;

import android.content.Context;

import melbenex.recoveryfilez.admob.AppOpenAdManager;

import app.ads.AdManager;
import app.analytics.AppPreferences;
import app.analytics.ScreenTracker;
import app.loader2.ConfigStore;
import logging.AnalyticsLogger;
import app.billing.BillingController;
import network.NetworkConnectionManager;
import zoom.ZoomController;
import json.Moshi;
import app.ads.AdsManager;
import data.RemoteConfigRepository;
import hiltsupport.ContextProviders;
import inject.Provider;
import mappers.AppConfigMapper;
import mappers.IntroConfigMapper;
import mappers.PreventAdClickConfigMapper;
import mappers.SplashScreenConfigMapper;
import mappers.AdPlaceModelMapper;
import mappers.BannerAdConfigMapper;
import mappers.NativeAdConfigMapper;
import mappers.InterstitialAdConfigMapper;
import mappers.InterstitialRewardedAdConfigMapper;
import mappers.RewardedAdConfigMapper;
import mappers.AppOpenAdConfigMapper;
import mappers.RequestConsentConfigMapper;
import mappers.IapConfigMapper;

public final class FactoryProvider
implements Provider {
    public final SingletonComponentImpl singletonCImpl;
    // selects the singleton binding this provider creates
    public final int id;

    /**
     * The id is stored without a check, so an id outside 0 to 23 fails only when get is first
     * called.
     */
    public FactoryProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    /**
     * Case labels 0 to 22 each return inside the switch, while 23 has no statements, so it leaves
     * the switch and reaches the code after it. Any other id, for example 24 or -1, falls to
     * default and throws AssertionError carrying that id.
     */
    @Override
    public final Object get() {
        int id = this.id;
        switch (id) {
            default: {
                throw new AssertionError(id);
            }
            case 0: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                return new AppPreferences(context);
            }
            case 1: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                // Each mapper is fetched through the component's Provider field, not created with
                // new, so the repository gets whatever those providers hand out; appConfigMapper,
                // for example, is built by case 2. A provider returning another type would fail at
                // its cast with ClassCastException.
                AppConfigMapper appConfigMapper = (AppConfigMapper)this.singletonCImpl.appConfigMapper.get();
                IntroConfigMapper introConfigMapper = (IntroConfigMapper)this.singletonCImpl.introConfigMapper.get();
                PreventAdClickConfigMapper preventAdClickConfigMapper = (PreventAdClickConfigMapper)this.singletonCImpl.preventAdClickConfigMapper.get();
                SplashScreenConfigMapper splashScreenConfigMapper = (SplashScreenConfigMapper)this.singletonCImpl.splashScreenConfigMapper.get();
                AdPlaceModelMapper adPlaceModelMapper = (AdPlaceModelMapper)this.singletonCImpl.adPlaceModelMapper.get();
                BannerAdConfigMapper bannerAdConfigMapper = (BannerAdConfigMapper)this.singletonCImpl.bannerAdConfigMapper.get();
                NativeAdConfigMapper nativeAdConfigMapper = (NativeAdConfigMapper)this.singletonCImpl.nativeAdConfigMapper.get();
                InterstitialAdConfigMapper interstitialAdConfigMapper = (InterstitialAdConfigMapper)this.singletonCImpl.interstitialAdConfigMapper.get();
                InterstitialRewardedAdConfigMapper interstitialRewardedAdConfigMapper = (InterstitialRewardedAdConfigMapper)this.singletonCImpl.interstitialRewardedAdConfigMapper.get();
                RewardedAdConfigMapper rewardedAdConfigMapper = (RewardedAdConfigMapper)this.singletonCImpl.rewardedAdConfigMapper.get();
                AppOpenAdConfigMapper appOpenAdConfigMapper = (AppOpenAdConfigMapper)this.singletonCImpl.appOpenAdConfigMapper.get();
                RequestConsentConfigMapper requestConsentConfigMapper = (RequestConsentConfigMapper)this.singletonCImpl.requestConsentConfigMapper.get();
                ConfigStore configStore = (ConfigStore)this.singletonCImpl.configStore.get();
                IapConfigMapper iapConfigMapper = (IapConfigMapper)this.singletonCImpl.iapConfigMapper.get();
                // The fully qualified name selects the app.loader2 class over the
                // data.RemoteConfigRepository imported above. The arguments follow that
                // constructor's parameter order, so any reordering there must be mirrored here.
                return new app.loader2.RemoteConfigRepository(context, appConfigMapper, introConfigMapper, preventAdClickConfigMapper, splashScreenConfigMapper, adPlaceModelMapper, bannerAdConfigMapper, nativeAdConfigMapper, interstitialAdConfigMapper, interstitialRewardedAdConfigMapper, rewardedAdConfigMapper, appOpenAdConfigMapper, requestConsentConfigMapper, configStore, iapConfigMapper);
            }
            case 2: {
                return new AppConfigMapper();
            }
            case 3: {
                return new IntroConfigMapper();
            }
            case 4: {
                return new PreventAdClickConfigMapper();
            }
            case 5: {
                return new SplashScreenConfigMapper();
            }
            case 6: {
                return new AdPlaceModelMapper();
            }
            case 7: {
                return new BannerAdConfigMapper();
            }
            case 8: {
                return new NativeAdConfigMapper();
            }
            case 9: {
                return new InterstitialAdConfigMapper();
            }
            case 10: {
                return new InterstitialRewardedAdConfigMapper();
            }
            case 11: {
                return new RewardedAdConfigMapper();
            }
            case 12: {
                return new AppOpenAdConfigMapper();
            }
            case 13: {
                return new RequestConsentConfigMapper();
            }
            case 14: {
                // The component's moshi field was created with id 15, so this Moshi comes from the
                // case just below.
                Moshi moshi = (Moshi)this.singletonCImpl.moshi.get();
                return new ConfigStore(moshi);
            }
            case 15: {
                // A null result is rejected here with NullPointerException, so a module returning
                // null fails at this binding and not later inside ConfigStore.
                Moshi moshi = this.singletonCImpl.applicationModule.provideMoshi();
                if (moshi == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return moshi;
            }
            case 16: {
                return new IapConfigMapper();
            }
            case 17: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
                return new AdManager(context, remoteConfigRepository, appPreferences);
            }
            case 18: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                return new ScreenTracker(context);
            }
            case 19: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                return new NetworkConnectionManager(context);
            }
            case 20: {
                // BillingController takes the preferences first and the Context second, the
                // reverse of the order the other cases pass them in.
                AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                return new BillingController(appPreferences, context);
            }
            case 21: {
                return new AnalyticsLogger();
            }
            case 22: {
                Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
                // The logger comes through the analyticsLogger field, which is id 21, the case
                // just above.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger)this.singletonCImpl.analyticsLogger.get();
                AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                return new ZoomController(context, analyticsLogger, appPreferences, remoteConfigRepository);
            }
            case 23: 
        }
        // Only id 23 reaches this point; it builds AppOpenAdManager from the Context, the
        // repository, the adManager provider (id 17) and the preferences.
        Context context = ContextProviders.provideContext(this.singletonCImpl.applicationContextModule);
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
        AdsManager adsManager = (AdsManager)this.singletonCImpl.adManager.get();
        AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
        return new AppOpenAdManager(context, remoteConfigRepository, adsManager, appPreferences);
    }
}
