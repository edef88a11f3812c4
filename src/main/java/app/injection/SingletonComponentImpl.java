/*
 * Holds the application-wide bindings: the two modules passed in, plus one Provider field per
 * singleton type, each made by PropertyReferenceFactory.createProvider with this component and a
 * numeric id. Each id equals the FactoryProvider case that builds the same type, for example 0 for
 * appPreferences and 15 for moshi, and those cases read the other fields here to reach their
 * dependencies. ApplicationComponent, ActivityRetainedComponentImpl and SingletonSwitchingProvider
 * keep a reference to this object to reach the same providers.
 */
package app.injection;

import inject.Provider;
import appcontext.ApplicationContextModule;
import appmodule.ApplicationModule;
import providers.PropertyReferenceFactory;

public final class SingletonComponentImpl
extends ServiceComponentBase {
    /**
     * applicationModule supplies Moshi in FactoryProvider id 15, and applicationContextModule
     * supplies the Context that many cases read.
     */
    public final ApplicationModule applicationModule;
    public final ApplicationContextModule applicationContextModule;
    /**
     * Each Provider field is set once, in the constructor. The field's name gives the type its get
     * returns, and the casts in FactoryProvider and SingletonSwitchingProvider rely on that.
     */
    public Provider appPreferences;
    public Provider remoteConfigRepository;
    public Provider appConfigMapper;
    public Provider introConfigMapper;
    public Provider preventAdClickConfigMapper;
    public Provider splashScreenConfigMapper;
    public Provider adPlaceModelMapper;
    public Provider bannerAdConfigMapper;
    public Provider nativeAdConfigMapper;
    public Provider interstitialAdConfigMapper;
    public Provider interstitialRewardedAdConfigMapper;
    public Provider rewardedAdConfigMapper;
    public Provider appOpenAdConfigMapper;
    public Provider requestConsentConfigMapper;
    public Provider configStore;
    public Provider moshi;
    public Provider iapConfigMapper;
    public Provider adManager;
    public Provider screenTracker;
    public Provider networkConnectionManager;
    public Provider billingController;
    public Provider analyticsLogger;
    public Provider zoomController;
    public Provider appOpenAdManager;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationModule applicationModule, ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationModule;
        this.applicationContextModule = applicationContextModule;
        // The ids are not assigned in numeric order. moshi (15) comes before configStore (14), and
        // remoteConfigRepository (1) comes after every mapper, configStore and iapConfigMapper
        // that its FactoryProvider case reads. So each field is set after all the fields its case
        // depends on, and a new binding should keep that rule.
        this.appPreferences = PropertyReferenceFactory.createProvider(this, 0);
        this.appConfigMapper = PropertyReferenceFactory.createProvider(this, 2);
        this.introConfigMapper = PropertyReferenceFactory.createProvider(this, 3);
        this.preventAdClickConfigMapper = PropertyReferenceFactory.createProvider(this, 4);
        this.splashScreenConfigMapper = PropertyReferenceFactory.createProvider(this, 5);
        this.adPlaceModelMapper = PropertyReferenceFactory.createProvider(this, 6);
        this.bannerAdConfigMapper = PropertyReferenceFactory.createProvider(this, 7);
        this.nativeAdConfigMapper = PropertyReferenceFactory.createProvider(this, 8);
        this.interstitialAdConfigMapper = PropertyReferenceFactory.createProvider(this, 9);
        this.interstitialRewardedAdConfigMapper = PropertyReferenceFactory.createProvider(this, 10);
        this.rewardedAdConfigMapper = PropertyReferenceFactory.createProvider(this, 11);
        this.appOpenAdConfigMapper = PropertyReferenceFactory.createProvider(this, 12);
        this.requestConsentConfigMapper = PropertyReferenceFactory.createProvider(this, 13);
        this.moshi = PropertyReferenceFactory.createProvider(this, 15);
        this.configStore = PropertyReferenceFactory.createProvider(this, 14);
        this.iapConfigMapper = PropertyReferenceFactory.createProvider(this, 16);
        this.remoteConfigRepository = PropertyReferenceFactory.createProvider(this, 1);
        this.adManager = PropertyReferenceFactory.createProvider(this, 17);
        this.screenTracker = PropertyReferenceFactory.createProvider(this, 18);
        this.networkConnectionManager = PropertyReferenceFactory.createProvider(this, 19);
        this.billingController = PropertyReferenceFactory.createProvider(this, 20);
        this.analyticsLogger = PropertyReferenceFactory.createProvider(this, 21);
        this.zoomController = PropertyReferenceFactory.createProvider(this, 22);
        this.appOpenAdManager = PropertyReferenceFactory.createProvider(this, 23);
    }
}
