/*
 * Reads remote config values from the FirebaseRemoteConfig cache held by ConfigStore and turns
 * them into typed config objects for ad formats, ad places, intro screens, consent, purchase
 * prompts and app settings. Each fetch method reads one key, parses its JSON string with the
 * store's Moshi instance, and fills every missing field with a hard-coded default, so a blank,
 * malformed or absent value still yields a complete object. fetchRemoteConfig publishes Loading on
 * stateFlow, starts fetchAndActivate with a completion listener, and launches a coroutine on a
 * main-dispatcher scope; observers read fetchState. The get methods return a cached field when it
 * is set and otherwise fall back to a fresh read. loadAdPlaces merges three place lists into
 * AdState objects, which getAdPlaceConfig searches by anchor.
 */
package th;

import android.content.Context;
import android.util.Log;

import melbenex.recoveryfilez.data.model.AdPlaceModel;
import melbenex.recoveryfilez.data.model.AppConfigModel;
import melbenex.recoveryfilez.data.model.AppOpenAdConfigModel;
import melbenex.recoveryfilez.data.model.BannerAdConfigModel;
import melbenex.recoveryfilez.data.model.IapConfigModel;
import melbenex.recoveryfilez.data.model.InterstitialAdConfigModel;
import melbenex.recoveryfilez.data.model.LanguageIntroConfigModel;
import melbenex.recoveryfilez.data.model.NativeAdConfigModel;
import melbenex.recoveryfilez.data.model.PreventAdClickConfigModel;
import melbenex.recoveryfilez.data.model.RequestConsentConfigModel;
import melbenex.recoveryfilez.data.model.RewardedAdConfigModel;
import melbenex.recoveryfilez.data.model.RewardedInterstitialAdConfigModel;
import melbenex.recoveryfilez.data.model.SplashScreenConfigModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.loader2.ConfigStore;
import app.loader2.EmptyMarker;
import app.loader2.Idle;
import app.loader2.Loading;
import app.loader2.RemoteConfigTimeoutCoroutine;
import app.loader2.State;

import se.FetchCompleteHandler;

import app.remoteconfig.AdsDisabledByCountryParam;
import app.remoteconfig.AppConfigParam;
import app.remoteconfig.AppOpenAdPlacesParam;
import app.remoteconfig.AppOpenAdsParam;
import app.remoteconfig.BannerAdsParam;
import app.remoteconfig.BannerNativeAdPlacesParam;
import app.remoteconfig.ConfigParamBase;
import app.remoteconfig.IapConfigParam;
import app.remoteconfig.InterstitialAdsParam;
import app.remoteconfig.IntroConfigParam;
import app.remoteconfig.NativeAdsParam;
import app.remoteconfig.PreventAdClickConfigParam;
import app.remoteconfig.RequestConsentConfigParam;
import app.remoteconfig.RewardedAdsParam;
import app.remoteconfig.InterstitialRewardedAdsParam;
import app.remoteconfig.RewardedRewardedInterInterAdPlacesParam;
import app.remoteconfig.SplashScreenConfigParam;

import vh.AdPlaceModelMapper;
import vh.AppConfigMapper;
import vh.AppOpenAdConfigMapper;
import vh.BannerAdConfigMapper;
import vh.IapConfigMapper;
import vh.InterstitialAdConfigMapper;
import vh.InterstitialRewardedAdConfigMapper;
import vh.IntroConfigMapper;
import vh.NativeAdConfigMapper;
import vh.PreventAdClickConfigMapper;
import vh.RequestConsentConfigMapper;
import vh.RewardedAdConfigMapper;
import vh.SplashScreenConfigMapper;

import app.ads.config.AdAnchor;
import app.ads.config.AdSizeType;
import app.ads.config.AdSizeTypeCompanion;
import app.ads.config.AdState;
import app.ads.config.AppConfig;
import app.ads.config.AppOpenAdConfig;
import app.ads.config.BannerAdPlace;
import app.ads.config.BannerAdType;
import app.ads.config.BannerSize;
import app.ads.config.InlineBannerSize;
import app.ads.config.AnchoredBannerSize;
import app.ads.config.SmallTemplateSize;
import app.ads.config.FullCtaBottomTemplateSize;
import app.ads.config.IapConfig;
import app.ads.config.InterstitialAdPlace;
import app.ads.config.InterstitialAdType;
import app.ads.config.InterstitialAdTypeConfig;
import app.ads.config.LanguageIntroConfig;
import app.ads.config.StandardLargeBannerSize;
import app.ads.config.FullCtaTopTemplateSize;
import app.ads.config.FullCtaRightTemplateSize;
import app.ads.config.LimitedAdPlace;
import app.ads.config.LimitedAdType;
import app.ads.config.MediumCtaTopTemplateSize;
import app.ads.config.MediumCtaRightTemplateSize;
import app.ads.config.MediumCtaRightTopTemplateSize;
import app.ads.config.StandardMediumBannerSize;
import app.ads.config.MediumTemplateSize;
import app.ads.config.NativeAdConfig;
import app.ads.config.NativeAdType;
import app.ads.config.NoneAdPlace;
import app.ads.config.NoneAdType;
import app.ads.config.PreventAdClickConfig;
import app.ads.config.RequestConsentConfig;
import app.ads.config.ResultBannerSize;
import app.ads.config.RetryConfig;
import app.ads.config.RewardedAdTypeConfig;
import app.ads.config.RewardedInterstitialAdPlace;
import app.ads.config.RewardedInterstitialAdType;
import app.ads.config.RewardedInterstitialAdTypeConfig;
import app.ads.config.RewardedVideoAdPlace;
import app.ads.config.RewardedVideoAdType;
import app.ads.config.SmallCtaRightTemplateSize;
import app.ads.config.SmallCtaTopTemplateSize;
import app.ads.config.SmallForPopupTemplateSize;
import app.ads.config.SmallLongTemplateSize;
import app.ads.config.SmallResultBannerSize;
import app.ads.config.SplashScreenConfig;

@Singleton
public final class RemoteConfigRepository {

    public AppOpenAdConfig appOpenAdConfig;
    /**
     * getAppConfig returns this when it is non-null; while it stays null, every call rereads the
     * key through fetchAppConfig.
     */
    public AppConfig appConfig;
    public RetryConfig bannerAdConfig;
    /**
     * getLanguageIntroConfig returns this when it is non-null; while it stays null, every call
     * rereads through fetchLanguageIntroConfig.
     */
    public LanguageIntroConfig languageIntroConfig;
    public RetryConfig nativeAdConfig;
    public final StateFlow<State> fetchState;
    public final MutableStateFlow<State> stateFlow;
    public final ConfigStore remoteConfigService;
    public final Context appContext;
    /**
     * Built from a parentless SupervisorJob plus the main dispatcher, so coroutines launched here
     * run on the main thread, and a failing child does not cancel the scope or the other children.
     */
    public final CoroutineScope coroutineScope;
    /**
     * fetchRemoteConfig sets this to false at the start of every cycle; no method in this class
     * sets it to true.
     */
    public boolean fetchCompleted;
    public final AppConfigMapper appConfigMapper;
    public final AdPlaceModelMapper adPlaceModelMapper;
    public final IntroConfigMapper introConfigMapper;
    public final PreventAdClickConfigMapper preventAdClickConfigMapper;
    public final SplashScreenConfigMapper splashScreenConfigMapper;
    public final BannerAdConfigMapper bannerAdConfigMapper;
    public final NativeAdConfigMapper nativeAdConfigMapper;
    public final InterstitialAdConfigMapper interstitialAdConfigMapper;
    public final InterstitialRewardedAdConfigMapper interstitialRewardedAdConfigMapper;
    public final RewardedAdConfigMapper rewardedAdConfigMapper;
    public InterstitialAdTypeConfig interstitialAdConfig;
    public RewardedInterstitialAdTypeConfig rewardedInterstitialAdConfig;
    public RewardedAdTypeConfig rewardedAdConfig;
    /**
     * fetchIapConfig returns this when it is non-null, skipping the remote read entirely.
     */
    public IapConfig iapConfig;
    public final IapConfigMapper iapConfigMapper;
    public RequestConsentConfig requestConsentConfig;
    public PreventAdClickConfig preventAdClickConfig;
    /**
     * getSplashScreenConfig returns this when it is non-null; otherwise it builds a fresh config
     * on each call.
     */
    public SplashScreenConfig splashScreenConfig;
    public List adExclusionList;
    public final AppOpenAdConfigMapper appOpenAdConfigMapper;
    public final RequestConsentConfigMapper requestConsentConfigMapper;
    /**
     * getAdPlaceConfig searches this list when it is non-null; while it is null, every lookup
     * rebuilds all places through loadAdPlaces.
     */
    public List adPlaceCache;

    public static final int STABLE = 0;

    static {
        new EmptyMarker(0);
    }

    /**
     * Only stores dependencies and builds the scope and state flow; no fetch starts here, so the
     * flow stays Idle until fetchRemoteConfig runs.
     */
    @Inject
    public RemoteConfigRepository(@ApplicationContext Context applicationContext,
                                  AppConfigMapper appConfigModelMapper,
                                  IntroConfigMapper introConfigModelMapper,
                                  PreventAdClickConfigMapper preventAdClickConfigModelMapper,
                                  SplashScreenConfigMapper splashScreenConfigModelMapper,
                                  AdPlaceModelMapper adPlaceModelMapper,
                                  BannerAdConfigMapper bannerAdConfigModelMapper,
                                  NativeAdConfigMapper nativeAdConfigModelMapper,
                                  InterstitialAdConfigMapper interstitialAdConfigModelMapper,
                                  InterstitialRewardedAdConfigMapper interstitialRewardedAdConfigModelMapper,
                                  RewardedAdConfigMapper rewardedAdConfigModelMapper,
                                  AppOpenAdConfigMapper appOpenAdConfigModelMapper,
                                  RequestConsentConfigMapper requestConsentConfigModelMapper,
                                  ConfigStore remoteConfigService,
                                  IapConfigMapper iapConfigModelMapper) {
        appContext = applicationContext;
        appConfigMapper = appConfigModelMapper;
        introConfigMapper = introConfigModelMapper;
        preventAdClickConfigMapper = preventAdClickConfigModelMapper;
        splashScreenConfigMapper = splashScreenConfigModelMapper;
        this.adPlaceModelMapper = adPlaceModelMapper;
        bannerAdConfigMapper = bannerAdConfigModelMapper;
        nativeAdConfigMapper = nativeAdConfigModelMapper;
        interstitialAdConfigMapper = interstitialAdConfigModelMapper;
        interstitialRewardedAdConfigMapper = interstitialRewardedAdConfigModelMapper;
        rewardedAdConfigMapper = rewardedAdConfigModelMapper;
        appOpenAdConfigMapper = appOpenAdConfigModelMapper;
        requestConsentConfigMapper = requestConsentConfigModelMapper;
        this.remoteConfigService = remoteConfigService;
        iapConfigMapper = iapConfigModelMapper;
        // SupervisorJob(null) has no parent job, so this scope lives until it is cancelled
        // explicitly and is not tied to any caller's lifecycle.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The scope's context combines the supervisor job with Dispatchers.getMain(), which
        // decides where the timeout coroutine runs.
        coroutineScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        // The state starts as Idle and changes to Loading only when fetchRemoteConfig runs.
        // fetchState wraps this same flow rather than a copy of it.
        stateFlow = StateFlowKt.MutableStateFlow((State) Idle.INSTANCE);
        fetchState = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * Starts one fetch cycle: resets the completion flag, publishes Loading, registers a
     * completion listener on fetchAndActivate, and launches a coroutine alongside it. It returns
     * at once without waiting for either of them.
     */
    public final void fetchRemoteConfig() {
        // The flag reset and the Loading value are written before the listener and the coroutine
        // are registered, so neither of them can see values left over from the previous cycle.
        fetchCompleted = false;
        stateFlow.setValue(Loading.INSTANCE);
        Log.e("RemoteConfigRepository", "fetch loading");
        // The handler receives this repository and the int 9; addOnCompleteListener invokes it
        // once the task finishes, and it fires for success and for failure alike.
        FetchCompleteHandler fetchCompletedTask = new FetchCompleteHandler(this, 9);
        // fetchAndActivate both downloads values and activates them, so the getString reads in the
        // fetch methods see new values only after this task has activated them.
        remoteConfigService.getCache().fetchAndActivate().addOnCompleteListener(fetchCompletedTask);
        RemoteConfigTimeoutCoroutine timeoutRunnable = new RemoteConfigTimeoutCoroutine(this);
        // CoroutineStart.DEFAULT schedules the coroutine right away on the main-dispatcher scope.
        // Each call launches a new one, and this method cancels none launched earlier.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, timeoutRunnable);
    }

    // Merges the three remote ad place lists and maps every entry to its typed ad place.
    public final ArrayList loadAdPlaces() {
        // Raw entries collect here in a fixed order: banner/native, then app-open, then rewarded
        // and interstitial places. getAdPlaceConfig takes the first match, so this order decides
        // which entry wins when two lists share an anchor.
        ArrayList adPlaceList = new ArrayList();

        final ConfigStore configStore = remoteConfigService;
        final Moshi moshi = configStore.moshi;

        {
            // Each of the three blocks reads its own key and catches every Exception, so one
            // malformed list contributes nothing while the other two are still added.
            FirebaseRemoteConfig cache = configStore.getCache();

            List bannerNativeList;
            try {
                final String bannerNativeJson = cache.getString(BannerNativeAdPlacesParam.KEY);

                // A blank value skips parsing and adds nothing. A JSON null literal parses to null
                // and is replaced with an empty list just below.
                if (!StringsKt.isBlank(bannerNativeJson)) {
                    // The adapter is typed List<AdPlaceModel>. Entries are not validated here, and
                    // missing fields are defaulted one by one in the mapping loop.
                    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                    bannerNativeList = (List) adapter.fromJson(bannerNativeJson);
                    if (bannerNativeList == null) {
                        bannerNativeList = CollectionsKt.emptyList();
                    }
                } else {
                    bannerNativeList = CollectionsKt.emptyList();
                }
            } catch (Exception e) {
                bannerNativeList = CollectionsKt.emptyList();
            }

            adPlaceList.addAll(bannerNativeList);
        }

        {
            // The second block is the same as the first but reads the app-open places key; its
            // entries follow the banner/native ones.
            FirebaseRemoteConfig cache = configStore.getCache();

            List appOpenList;
            try {
                final String appOpenJson = cache.getString(AppOpenAdPlacesParam.KEY);

                if (!StringsKt.isBlank(appOpenJson)) {
                    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                    appOpenList = (List) adapter.fromJson(appOpenJson);
                    if (appOpenList == null) {
                        appOpenList = CollectionsKt.emptyList();
                    }
                } else {
                    appOpenList = CollectionsKt.emptyList();
                }
            } catch (Exception e) {
                appOpenList = CollectionsKt.emptyList();
            }

            adPlaceList.addAll(appOpenList);
        }

        {
            // The third block reads the rewarded places key; its entries come last, so they lose
            // any anchor tie with the earlier lists.
            FirebaseRemoteConfig cache = configStore.getCache();

            List rewardedList;
            try {
                final String rewardedJson = cache.getString(RewardedRewardedInterInterAdPlacesParam.KEY);

                if (!StringsKt.isBlank(rewardedJson)) {
                    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                    rewardedList = (List) adapter.fromJson(rewardedJson);
                    if (rewardedList == null) {
                        rewardedList = CollectionsKt.emptyList();
                    }
                } else {
                    rewardedList = CollectionsKt.emptyList();
                }
            } catch (Exception e) {
                rewardedList = CollectionsKt.emptyList();
            }

            adPlaceList.addAll(rewardedList);
        }

        List builtList = adPlaceList;
        // The output is sized to the merged count. Each branch below adds exactly one AdState per
        // entry, in input order, unless the final branch throws.
        ArrayList adPlaces = new ArrayList<>(builtList.size());
        ListIterator iterator = builtList.listIterator(0);
        while (iterator.hasNext()) {
            AdPlaceModel model = (AdPlaceModel) iterator.next();
            // The key is reset for each entry, so a size name from the previous native or banner
            // entry can never carry over to this one.
            String extraKey = "";
            String placeNameValue = model.getAdPlace();
            // A null place name becomes empty, so the anchor comparison below never compares
            // against null.
            if (placeNameValue == null) {
                placeNameValue = "";
            }
            AdAnchor anchor;
            try {
                // This is a linear scan of AdAnchor.values() that compares each candidate's value
                // string with the name; the first equal candidate wins. A name that matches no
                // candidate, or a scan that throws, leaves AdAnchor.NONE.
                anchor = AdAnchor.NONE;
                for (AdAnchor candidate : AdAnchor.values()) {
                    if (Intrinsics.areEqual(candidate.value, placeNameValue)) {
                        anchor = candidate;
                        break;
                    }
                }
            } catch (Exception e) {
                anchor = AdAnchor.NONE;
            }
            // A null ad id is passed on as an empty string, not null, to every place constructor
            // below.
            String adUnitId = model.getAdId();
            if (adUnitId == null) {
                adUnitId = "";
            }
            String adTypeValue = model.getAdType();
            if (adTypeValue == null) {
                adTypeValue = "";
            }
            // The parsed type alone chooses the branch below, and the same object is also stored
            // in the place it builds.
            AdSizeType adType = AdSizeTypeCompanion.fromString(adTypeValue);
            // Defaults for a field absent from the JSON: isEnable false, isReloadAfterShow (taken
            // from isAutoLoadAfterDismiss) true, isPreload (taken from isIgnoreInterval) false.
            // For example, an entry with only ad type and id set comes out disabled.
            boolean isEnable = model.isEnable() != null ? model.isEnable() : false;
            boolean isReloadAfterShow = model.isAutoLoadAfterDismiss() != null ? model.isAutoLoadAfterDismiss() : true;
            boolean isPreload = model.isIgnoreInterval() != null ? model.isIgnoreInterval() : false;

            AdState adPlace;
            // Each branch tests the parsed type against one singleton instance with areEqual, so
            // at most one branch matches, whatever the order.
            if (Intrinsics.areEqual(adType, RewardedVideoAdType.instance)) {
                adPlace = new RewardedVideoAdPlace(anchor, adUnitId, isEnable, adType, isReloadAfterShow, isPreload);
            } else if (Intrinsics.areEqual(adType, RewardedInterstitialAdType.instance)) {
                adPlace = new RewardedInterstitialAdPlace(anchor, adUnitId, isEnable, adType, isReloadAfterShow, isPreload);
            } else if (Intrinsics.areEqual(adType, InterstitialAdType.instance)) {
                adPlace = new InterstitialAdPlace(anchor, adUnitId, isEnable, adType, isReloadAfterShow, isPreload);
            } else if (Intrinsics.areEqual(adType, NativeAdType.instance)) {
                // A missing templateSize leaves the key empty. An empty or unknown key falls
                // through to SmallTemplateSize at the end of the chain.
                if (model.getNativeTemplateSize() != null) {
                    extraKey = model.getNativeTemplateSize();
                }
                ResultBannerSize templateSize;
                if (Intrinsics.areEqual(extraKey, SmallTemplateSize.sizeName)) {
                    templateSize = SmallTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, SmallResultBannerSize.sizeName)) {
                    templateSize = SmallResultBannerSize.instance;
                } else if (Intrinsics.areEqual(extraKey, SmallCtaTopTemplateSize.sizeName)) {
                    templateSize = SmallCtaTopTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, SmallCtaRightTemplateSize.sizeName)) {
                    templateSize = SmallCtaRightTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, SmallLongTemplateSize.sizeName)) {
                    templateSize = SmallLongTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, SmallForPopupTemplateSize.sizeName)) {
                    templateSize = SmallForPopupTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, MediumTemplateSize.sizeName)) {
                    templateSize = MediumTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, MediumCtaTopTemplateSize.sizeName)) {
                    templateSize = MediumCtaTopTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, MediumCtaRightTopTemplateSize.sizeName)) {
                    templateSize = MediumCtaRightTopTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, MediumCtaRightTemplateSize.sizeName)) {
                    templateSize = MediumCtaRightTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, FullCtaBottomTemplateSize.sizeName)) {
                    templateSize = FullCtaBottomTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, FullCtaTopTemplateSize.sizeName)) {
                    templateSize = FullCtaTopTemplateSize.instance;
                } else if (Intrinsics.areEqual(extraKey, FullCtaRightTemplateSize.sizeName)) {
                    templateSize = FullCtaRightTemplateSize.instance;
                } else {
                    templateSize = SmallTemplateSize.instance;
                }
                // The colour fields and the immersive flag go straight from the model, with nulls
                // left as they are; only the template size, the anchor, the id and the three flags
                // are defaulted.
                adPlace = new NativeAdConfig(templateSize, model.getBackgroundCta(), model.getBorderColor(), model.getBackgroundColor(),
                        model.getPrimaryTextColor(), model.getBodyTextColor(), model.isEnableFullScreenImmersive(), anchor, adUnitId, isEnable, adType,
                        isReloadAfterShow, isPreload);
            } else if (Intrinsics.areEqual(adType, BannerAdType.instance)) {
                // The same fallback rule applies to banners: a missing or unknown bannerSize
                // becomes AnchoredBannerSize.
                if (model.getBannerSize() != null) {
                    extraKey = model.getBannerSize();
                }
                BannerSize bannerSize;
                if (Intrinsics.areEqual(extraKey, AnchoredBannerSize.sizeName)) {
                    bannerSize = AnchoredBannerSize.instance;
                } else if (Intrinsics.areEqual(extraKey, StandardLargeBannerSize.sizeName)) {
                    bannerSize = StandardLargeBannerSize.instance;
                } else if (Intrinsics.areEqual(extraKey, StandardMediumBannerSize.sizeName)) {
                    bannerSize = StandardMediumBannerSize.instance;
                } else if (Intrinsics.areEqual(extraKey, InlineBannerSize.sizeName)) {
                    bannerSize = InlineBannerSize.instance;
                } else {
                    bannerSize = AnchoredBannerSize.instance;
                }
                // isCollapsible is read separately from the size, so a InlineBannerSize entry
                // without the flag gets isCollapsible = false.
                boolean isCollapsible = model.isCollapsible() != null ? model.isCollapsible() : false;
                // Banner places receive the resolved size and the collapsible flag in addition to
                // the shared fields every place gets.
                adPlace = new BannerAdPlace(bannerSize, isCollapsible, anchor, adUnitId, isEnable, adType, isReloadAfterShow, isPreload);
            } else if (Intrinsics.areEqual(adType, LimitedAdType.instance)) {
                // A missing limitShow becomes 10000, which is passed as the first argument of
                // LimitedAdPlace.
                int timeoutMillis = model.getLimitShow() != null ? model.getLimitShow() : 10000;
                adPlace = new LimitedAdPlace(timeoutMillis, anchor, adUnitId, isEnable, adType, isReloadAfterShow, isPreload);
            } else {
                // A type that matches none of the branches and is not NoneAdType throws
                // NoWhenBranchMatchedException. This sits outside the parse try blocks, so it
                // escapes loadAdPlaces and no list is returned.
                if (!Intrinsics.areEqual(adType, NoneAdType.instance)) {
                    throw new NoWhenBranchMatchedException();
                }
                // NoneAdPlace(0) drops the entry's anchor, id and flags, so a NoneAdType entry can
                // never be found by anchor in getAdPlaceConfig.
                adPlace = new NoneAdPlace(0);
            }
            adPlaces.add(adPlace);
        }
        // The returned list is newly built and is not stored in adPlaceCache by this method.
        return adPlaces;
    }

    /**
     * Reads the AdsDisabledByCountryParam key as a JSON array of strings. It returns an empty list
     * when the value is blank, when the parse result is null, or when any exception occurs.
     */
    public final List loadKeywordList() {
        final ConfigStore configStore = remoteConfigService;

        final FirebaseRemoteConfig cache = configStore.getCache();

        final String countriesJson;

        final Moshi moshi = configStore.moshi;

        List countryList;
        try {
            // The getString call is inside the try too, so a failure in reading the cache, not
            // only in parsing, also yields the empty list.
            countriesJson = cache.getString(AdsDisabledByCountryParam.KEY);

            if (!StringsKt.isBlank(countriesJson)) {
                JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
                // The adapter is typed List<String>. The elements are returned as parsed, with no
                // trimming or de-duplication.
                countryList = (List) adapter.fromJson(countriesJson);
                if (countryList == null) {
                    countryList = CollectionsKt.emptyList();
                }
                return countryList;
            }
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }

        // This is reached only when the value is blank, because every non-blank path already
        // returned inside the try.
        countryList = CollectionsKt.emptyList();
        return countryList;
    }

    /**
     * Reads the app config key and builds an AppConfig with a default for each field the JSON
     * leaves out; when the JSON is absent or cannot be parsed, it returns the full default set.
     */
    public final AppConfig fetchAppConfig() {
        final ConfigStore configStore = remoteConfigService;
        final FirebaseRemoteConfig cache = configStore.getCache();
        final Moshi moshi = configStore.moshi;
        AppConfigParam param = AppConfigParam.INSTANCE;
        // The requested type picks the cache getter in the chain below. For a model class such as
        // AppConfigModel, none of the String or primitive types match, so the value is read as a
        // JSON string and parsed.
        KClass type = Reflection.getOrCreateKotlinClass(AppConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                // A blank string gives null without calling Moshi. A parse exception is caught and
                // also gives null, so malformed JSON silently falls back to defaults.
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(AppConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        // The instanceof test both rejects null and guards the cast. Any value that is not an
        // AppConfigModel is treated as missing.
        final AppConfigModel model = raw instanceof AppConfigModel ? (AppConfigModel) raw : null;

        // The all-default object matches the per-field defaults used below, so an empty JSON
        // object and a missing key produce the same AppConfig.
        if (model == null)
            return new AppConfig(false, 0, "https://privacy-policy.example/", true, true, false, false, true);

        // Each null field falls back on its own. For example, a model with only isShowGiftBox true
        // yields (true, 0, default link, true, true, false, false, true).
        return new AppConfig(model.isShowGiftBox() != null ? model.isShowGiftBox() : false,
                model.getShowBannerResultCreateFrom() != null ? model.getShowBannerResultCreateFrom() : 0,
                model.getLinkPrivacyPolicy() == null ? "https://privacy-policy.example/" : model.getLinkPrivacyPolicy(),
                model.isUseCameraxScanner() != null ? model.isUseCameraxScanner() : true,
                model.isDisplayBatchScanningFeature() != null ? model.isDisplayBatchScanningFeature() : true,
                model.isEnableFilterBarcode() != null ? model.isEnableFilterBarcode() : false,
                model.isEnableDefaultZoom() != null ? model.isEnableDefaultZoom() : false,
                model.isEnableDefaultRearCamera() != null ? model.isEnableDefaultRearCamera() : true);

    }

    /**
     * This method uses the same read, parse and fallback steps as fetchAppConfig, applied to the
     * intro config key and LanguageIntroConfigModel.
     */
    public final LanguageIntroConfig fetchLanguageIntroConfig() {
        final ConfigStore configStore = remoteConfigService;
        final FirebaseRemoteConfig cache = configStore.getCache();
        final Moshi moshi = configStore.moshi;
        IntroConfigParam param = IntroConfigParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(LanguageIntroConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(LanguageIntroConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        final LanguageIntroConfigModel model = raw instanceof LanguageIntroConfigModel ? (LanguageIntroConfigModel) raw : null;

        // The ten defaults here equal the per-field ones below, so a missing key and an empty JSON
        // object give the same config.
        if (model == null)
            return new LanguageIntroConfig(true, true, false, true, 1, false, false, false, 1, true);

        // The two integer fields default to 1. For example, a model with only introHideAd2 true
        // gives (true, true, false, true, 1, false, true, false, 1, true).
        return new LanguageIntroConfig(model.isShowLanguageSplash() != null ? model.isShowLanguageSplash() : true,
                model.isShowTextDoneChangeLanguage() != null ? model.isShowTextDoneChangeLanguage() : true,
                model.isShowIntroSplash() != null ? model.isShowIntroSplash() : false,
                model.isShowSkipButtonInIntroduction() != null ? model.isShowSkipButtonInIntroduction() : true,
                model.getIntroFullScreenAdPosition() != null ? model.getIntroFullScreenAdPosition() : 1,
                model.getIntroHideAd1() != null ? model.getIntroHideAd1() : false,
                model.getIntroHideAd2() != null ? model.getIntroHideAd2() : false,
                model.getIntroHideAd3() != null ? model.getIntroHideAd3() : false,
                model.getIntroActionShowType() != null ? model.getIntroActionShowType() : 1,
                model.isIntroActionOnTopAds() != null ? model.isIntroActionOnTopAds() : true);
    }

    /**
     * Builds the native ad retry settings from the native ads key. RetryConfig takes the count
     * first, then the interval list, then the enable flag.
     */
    public final RetryConfig fetchNativeAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        NativeAdsParam nativeAdConfigParam = NativeAdsParam.INSTANCE;
        KClass modelClass = Reflection.getOrCreateKotlinClass(NativeAdConfigModel.class);
        Object model;
        if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(String.class))) {
            model = cache.getString(nativeAdConfigParam.getKey());
        } else if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            model = (int) cache.getLong(nativeAdConfigParam.getKey());
        } else if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            model = cache.getBoolean(nativeAdConfigParam.getKey());
        } else if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            model = (float) cache.getDouble(nativeAdConfigParam.getKey());
        } else if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            model = cache.getDouble(nativeAdConfigParam.getKey());
        } else if (Intrinsics.areEqual(modelClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            model = cache.getLong(nativeAdConfigParam.getKey());
        } else {
            try {
                String jsonString = cache.getString(nativeAdConfigParam.getKey());
                model = !StringsKt.isBlank(jsonString) ? moshi.adapter(NativeAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                model = null;
            }
        }

        NativeAdConfigModel config = model instanceof NativeAdConfigModel ? (NativeAdConfigModel) model : null;
        RetryConfig nativeAdRetryConfig;
        if (config == null) {
            // When there is no usable model, the result is 5 retries over
            // ConfigParamBase.MONTH_INTERVALS with retry disabled.
            List defaultIntervals = ConfigParamBase.MONTH_INTERVALS;
            nativeAdRetryConfig = new RetryConfig(5, defaultIntervals, false);
        } else {
            Boolean isEnableRetry = config.isEnableRetry();
            boolean enableRetry = isEnableRetry == null ? false : isEnableRetry;

            Integer maxRetryCount = config.getMaxRetryCount();
            int retryCount = maxRetryCount == null ? 5 : maxRetryCount;

            List retryIntervals = config.getRetryIntervalSecondList();
            List intervals;
            // A null interval list falls back to the shared MONTH_INTERVALS list. A list that is
            // present is used as parsed, and that includes an empty one.
            if (retryIntervals == null) {
                intervals = ConfigParamBase.MONTH_INTERVALS;
            } else {
                intervals = retryIntervals;
            }

            // For example, a model with only maxRetryCount 2 yields RetryConfig(2,
            // MONTH_INTERVALS, false), so retry stays off unless isEnableRetry is set.
            nativeAdRetryConfig = new RetryConfig(retryCount, intervals, enableRetry);
        }

        return nativeAdRetryConfig;
    }

    /**
     * Builds the interstitial settings from the interstitial ads key, using the same read and
     * parse chain as the other fetch methods.
     */
    public final InterstitialAdTypeConfig fetchInterstitialAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        InterstitialAdsParam param = InterstitialAdsParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(InterstitialAdConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(InterstitialAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        InterstitialAdConfigModel config = raw instanceof InterstitialAdConfigModel ? (InterstitialAdConfigModel) raw : null;
        InterstitialAdTypeConfig adTypeConfig;
        if (config == null) {
            List retryIntervalSecondList = ConfigParamBase.MONTH_INTERVALS;
            // The seven defaults are wait-to-show false, 50 ads per session, 600 and 37 for the
            // two time values, retry off, 5 retries and MONTH_INTERVALS.
            adTypeConfig = new InterstitialAdTypeConfig(false, 50, 600L, 37L, false, 5, retryIntervalSecondList);
        } else {
            Boolean isWaitLoadToShow = config.isWaitLoadToShow();
            boolean isWaitLoadToShow_ = isWaitLoadToShow == null ? false : isWaitLoadToShow;

            Integer adsPerSession = config.getAdsPerSession();
            int adsPerSession_ = adsPerSession == null ? 50 : adsPerSession;

            Long timePerSession = config.getTimePerSession();
            long timePerSession_ = timePerSession == null ? 600L : timePerSession;

            Long timeInterval = config.getTimeInterval();
            long timeInterval_ = timeInterval == null ? 37L : timeInterval;

            Boolean isEnableRetry = config.isEnableRetry();
            boolean isEnableRetry_ = isEnableRetry == null ? false : isEnableRetry;

            Integer maxRetryCount = config.getMaxRetryCount();
            int retryCount = maxRetryCount == null ? 5 : maxRetryCount;

            List retryIntervals = config.getRetryIntervalSecondList();
            List intervals;
            if (retryIntervals == null) {
                intervals = ConfigParamBase.MONTH_INTERVALS;
            } else {
                intervals = retryIntervals;
            }

            // For example, a model with only adsPerSession 3 yields (false, 3, 600, 37, false, 5,
            // MONTH_INTERVALS); only that one field changes.
            adTypeConfig = new InterstitialAdTypeConfig(isWaitLoadToShow_, adsPerSession_, timePerSession_, timeInterval_, isEnableRetry_, retryCount, intervals);
        }

        return adTypeConfig;
    }

    /**
     * Returns the cached iapConfig when it is set. Otherwise it reads the IAP key and builds a
     * config. This method does not write the result back into the field.
     */
    public final IapConfig fetchIapConfig() {
        IapConfig iapConfig = this.iapConfig;
        if (iapConfig == null) {
            ConfigStore configStore = this.remoteConfigService;
            FirebaseRemoteConfig cache = configStore.getCache();
            Moshi moshi = configStore.moshi;
            IapConfigParam param = IapConfigParam.INSTANCE;
            KClass type = Reflection.getOrCreateKotlinClass(IapConfigModel.class);
            Object raw;
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                raw = cache.getString(param.getKey());
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                raw = (int) cache.getLong(param.getKey());
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                raw = cache.getBoolean(param.getKey());
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                raw = (float) cache.getDouble(param.getKey());
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                raw = cache.getDouble(param.getKey());
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                raw = cache.getLong(param.getKey());
            } else {
                try {
                    String jsonString = cache.getString(param.getKey());
                    raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(IapConfigModel.class).fromJson(jsonString) : null;
                } catch (Exception exception) {
                    raw = null;
                }
            }

            IapConfigModel model = raw instanceof IapConfigModel ? (IapConfigModel) raw : null;
            if (model != null) {

                boolean isShowUpgradePremium = true;
                // These locals hold the per-field defaults; each is used only when the matching
                // model getter returns null.
                boolean isShowUpgradePremiumOnlyOnceFirstTimeOpenApp = true;String upgradePremiumDisableByCountry = "cx,cv";boolean enableShowDayCountOnIap = false;long timeWaitToShowClose = 3500L;
                // The argument order is: show upgrade, only once on first open, show days count
                // (from isShowDaysCountFreeTrial), the country string, then the wait time. A model
                // with only timeWaitToShowClose 1000 gives (true, true, false, "cx,cv", 1000).
                iapConfig = new IapConfig((model.isShowUpgradePremium() == null) ? isShowUpgradePremium : model.isShowUpgradePremium(),(model.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp() == null) ? isShowUpgradePremiumOnlyOnceFirstTimeOpenApp : model.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp(),(model.isShowDaysCountFreeTrial() == null) ? enableShowDayCountOnIap : model.isShowDaysCountFreeTrial(),(model.getUpgradePremiumDisableByCountry() == null) ? upgradePremiumDisableByCountry : model.getUpgradePremiumDisableByCountry(),(model.getTimeWaitToShowClose() == null) ? timeWaitToShowClose : model.getTimeWaitToShowClose());

            } else {
                // The defaults are the same as the per-field ones above, so a missing key and an
                // empty JSON object give equal configs.
                iapConfig = new IapConfig(true, true, false, "cx,cv", 3500L);
            }
        }

        return iapConfig;
    }

    /**
     * Builds the banner retry settings from the banner ads key, with the same fallbacks as
     * fetchNativeAdConfig.
     */
    public final RetryConfig fetchBannerAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        BannerAdsParam param = BannerAdsParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(BannerAdConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(BannerAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        BannerAdConfigModel config = raw instanceof BannerAdConfigModel ? (BannerAdConfigModel) raw : null;
        // These mutable defaults are overwritten only by the non-null model fields below; the
        // null-model branch passes the same values directly.
        int retryCount = 5;
        boolean enableRetry = false;
        RetryConfig retryConfig;
        if (config == null) {
            retryConfig = new RetryConfig(5, ConfigParamBase.MONTH_INTERVALS, false);
        } else {
            Boolean isEnableRetry = config.isEnableRetry();
            if (isEnableRetry != null) {
                enableRetry = isEnableRetry;
            }

            Integer maxRetryCount = config.getMaxRetryCount();
            if (maxRetryCount != null) {
                retryCount = maxRetryCount;
            }

            List intervals = config.getRetryIntervalSecondList();
            if (intervals == null) {
                intervals = ConfigParamBase.MONTH_INTERVALS;
            }

            // For example, a model with only isEnableRetry true yields RetryConfig(5,
            // MONTH_INTERVALS, true).
            retryConfig = new RetryConfig(retryCount, intervals, enableRetry);
        }

        return retryConfig;
    }

    /**
     * Builds the app-open ad settings from the app-open ads key, with a fallback for each field.
     */
    public final AppOpenAdConfig fetchAppOpenAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        AppOpenAdsParam param = AppOpenAdsParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(AppOpenAdConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(AppOpenAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        AppOpenAdConfigModel model = raw instanceof AppOpenAdConfigModel ? (AppOpenAdConfigModel) raw : null;
        if (model != null) {
            // The argument order is delay before show (default 200), interval (default 3600),
            // retry flag (false), max retries (5), then the interval list (MONTH_INTERVALS).
            config = new AppOpenAdConfig(model.getTimeMillisDelayBeforeShow() == null ? 200L : model.getTimeMillisDelayBeforeShow(),model.getTimeInterval() == null ? 3600L : model.getTimeInterval(),model.isEnableRetry() == null ? false : model.isEnableRetry(),model.getMaxRetryCount() == null ? 5 : model.getMaxRetryCount(),(model.getRetryIntervalSecondList() == null) ? ConfigParamBase.MONTH_INTERVALS : model.getRetryIntervalSecondList());
        } else {
            // The all-default branch passes the same five values as the per-field fallbacks.
            config = new AppOpenAdConfig(200L,3600L,false,5, ConfigParamBase.MONTH_INTERVALS);
        }

        return (AppOpenAdConfig) config;
    }

    /**
     * Builds the splash settings. This method reads SplashScreenConfigParam.KEY directly rather
     * than going through a param instance's getKey().
     */
    public final SplashScreenConfig fetchSplashScreenConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        KClass type = Reflection.getOrCreateKotlinClass(SplashScreenConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(SplashScreenConfigParam.KEY);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(SplashScreenConfigParam.KEY);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(SplashScreenConfigParam.KEY);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(SplashScreenConfigParam.KEY);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(SplashScreenConfigParam.KEY);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(SplashScreenConfigParam.KEY);
        } else {
            try {
                String jsonString = cache.getString(SplashScreenConfigParam.KEY);
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(SplashScreenConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        SplashScreenConfigModel model = raw instanceof SplashScreenConfigModel ? (SplashScreenConfigModel) raw : null;
        // The ad type strings given in the JSON, or the LimitedAdType key when they are absent,
        // are parsed by AdSizeTypeCompanion.fromString, the same parser loadAdPlaces uses. The
        // numeric fallbacks are 30, 5, 5, 5 retries and a 1000 fixed delay, and both flags default
        // to true.
        if (model != null) {

            // If the JSON exists but has no adTypeFirstOpen, the first-open type comes from
            // LimitedAdType.instance.getKey(). With no JSON at all, the branch below uses
            // InterstitialAdType instead, so the two "missing" cases differ for first open.
            boolean enableRetryAppOpenSplash = true;boolean isLoadAppOpenSplashInUsEuBeforeConsent = true;String adTypeFirstOpen_ = LimitedAdType.instance.getKey();String adType_ = LimitedAdType.instance.getKey();long timeWaitLoadingAppOpenSplash = 5L;int maxRetryCount = 5;config = new SplashScreenConfig(model.getMaxTimeToWaitAppOpenAd() == null ? 30L : model.getMaxTimeToWaitAppOpenAd(),model.getTimeSkipAppOpenAdWhenNotAvailable() == null ? 5L : model.getTimeSkipAppOpenAdWhenNotAvailable(),AdSizeTypeCompanion.fromString(model.getAdTypeFirstOpen() == null ? adTypeFirstOpen_ : model.getAdTypeFirstOpen()),AdSizeTypeCompanion.fromString(model.getAdType() == null ? adType_ : model.getAdType()),model.getMinTimeWaitProgressBeforeShowAd() == null ? timeWaitLoadingAppOpenSplash : model.getMinTimeWaitProgressBeforeShowAd(),model.isEnableRetry() == null ? enableRetryAppOpenSplash : model.isEnableRetry(),model.getMaxRetryCount() == null ? maxRetryCount : model.getMaxRetryCount(),model.getRetryFixedDelay() == null ? 1000L : model.getRetryFixedDelay(),model.isLoadBeforeEuConsent() == null ? isLoadAppOpenSplashInUsEuBeforeConsent : model.isLoadBeforeEuConsent());
        } else {
            // The second argument is the skip time (5) and the fifth is the minimum progress wait
            // (5); the two ad types are given as instances here rather than parsed from strings.
            config = new SplashScreenConfig(30L, 5L, InterstitialAdType.instance, LimitedAdType.instance, 5L, true, 5, 1000L, true);
        }

        return (SplashScreenConfig) config;
    }

    /**
     * A null field makes every call rebuild the config from the cache; the result is returned but
     * not stored in the field.
     */
    public final SplashScreenConfig getSplashScreenConfig() {
        SplashScreenConfig splashScreenConfig = this.splashScreenConfig;
        if (splashScreenConfig == null) {
            splashScreenConfig = this.fetchSplashScreenConfig();
        }

        return splashScreenConfig;
    }

    /**
     * Builds the consent request settings: a list of hashed test device ids, an enable flag and a
     * debug EEA flag.
     */
    public final RequestConsentConfig fetchRequestConsentConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        RequestConsentConfigParam param = RequestConsentConfigParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(RequestConsentConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(RequestConsentConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        RequestConsentConfigModel model = raw instanceof RequestConsentConfigModel ? (RequestConsentConfigModel) raw : null;
        if (model != null) {

            boolean defaultIsEEA = false;
            // Each field defaults on its own: an empty list, then false, then false. For example,
            // a model with only isEnable true yields (empty list, true, false).
            boolean isEnable = false;List emptyList = CollectionsKt.emptyList();RequestConsentConfig models= new RequestConsentConfig((model.getDebugListTestDeviceHashedId() == null) ? emptyList : model.getDebugListTestDeviceHashedId(),(model.isEnable() == null) ? isEnable : model.isEnable(),(model.getDebugIsEEA() == null) ? defaultIsEEA : model.getDebugIsEEA());
            config = models;

        } else {
            // This is the same as the per-field defaults, so an absent key and an empty JSON
            // object behave the same.
            List emptyList = CollectionsKt.emptyList();config = new RequestConsentConfig(emptyList, false, false);
        }

        return (RequestConsentConfig) config;
    }

    /**
     * Builds the click-limit settings: the maximum clicks per session, the session time, and the
     * time ads stay disabled after the limit is reached.
     */
    public final PreventAdClickConfig fetchPreventAdClickConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        PreventAdClickConfigParam param = PreventAdClickConfigParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(PreventAdClickConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(PreventAdClickConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        PreventAdClickConfigModel model = raw instanceof PreventAdClickConfigModel ? (PreventAdClickConfigModel) raw : null;
        if (model != null) {

            // The defaults are 6 clicks, 120 and 1800. For example, a model with only
            // maxAdClickPerSession 3 yields (3, 120, 1800).
            config = new PreventAdClickConfig(model.getMaxAdClickPerSession() == null ? 6 : model.getMaxAdClickPerSession(),model.getTimePerSession() == null ? 120L : model.getTimePerSession(),(model.getTimeDisableAdsWhenReachedMaxAdClick() == null) ? 1800L : model.getTimeDisableAdsWhenReachedMaxAdClick());
        } else {
            // The all-default branch passes the same three values as the per-field fallbacks.
            config = new PreventAdClickConfig(6, 120L, 1800L);
        }

        return (PreventAdClickConfig) config;
    }

    /**
     * Builds the rewarded ad settings from the rewarded ads key, using the shared read and parse
     * chain.
     */
    public final RewardedAdTypeConfig fetchRewardedAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        RewardedAdsParam param = RewardedAdsParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(RewardedAdConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(RewardedAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        RewardedAdConfigModel model = raw instanceof RewardedAdConfigModel ? (RewardedAdConfigModel) raw : null;
        if (model != null) {

            // The first argument comes from isWaitLoadToShow and defaults to false. Retry is off
            // with 5 tries and MONTH_INTERVALS unless the model sets those fields.
            boolean loadingRewardedVideoAfterDismiss = false;boolean enableRetryLoadRewardedAds = false;int maxRetryCount = 5;RewardedAdTypeConfig models= new RewardedAdTypeConfig((model.isWaitLoadToShow() == null) ? loadingRewardedVideoAfterDismiss : model.isWaitLoadToShow(),(model.isEnableRetry() == null) ? enableRetryLoadRewardedAds : model.isEnableRetry(),(model.getMaxRetryCount() == null) ? maxRetryCount : model.getMaxRetryCount(),(model.getRetryIntervalSecondList() == null) ? ConfigParamBase.MONTH_INTERVALS : model.getRetryIntervalSecondList());
            config = models;

        } else {
            // The values match the per-field defaults above.
            config = new RewardedAdTypeConfig(false, false, 5, ConfigParamBase.MONTH_INTERVALS);
        }

        return (RewardedAdTypeConfig) config;
    }

    /**
     * This method is the same as fetchRewardedAdConfig, but it reads the rewarded interstitial key
     * and parses RewardedInterstitialAdConfigModel.
     */
    public final RewardedInterstitialAdTypeConfig fetchRewardedInterstitialAdConfig() {
        ConfigStore configStore = this.remoteConfigService;
        FirebaseRemoteConfig cache = configStore.getCache();
        Moshi moshi = configStore.moshi;
        InterstitialRewardedAdsParam param = InterstitialRewardedAdsParam.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(RewardedInterstitialAdConfigModel.class);
        Object raw;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            raw = cache.getString(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            raw = (int) cache.getLong(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            raw = cache.getBoolean(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            raw = (float) cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            raw = cache.getDouble(param.getKey());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            raw = cache.getLong(param.getKey());
        } else {
            try {
                String jsonString = cache.getString(param.getKey());
                raw = !StringsKt.isBlank(jsonString) ? moshi.adapter(RewardedInterstitialAdConfigModel.class).fromJson(jsonString) : null;
            } catch (Exception exception) {
                raw = null;
            }
        }

        Object config;
        RewardedInterstitialAdConfigModel model = raw instanceof RewardedInterstitialAdConfigModel ? (RewardedInterstitialAdConfigModel) raw : null;
        if (model != null) {

            // The defaults are false, false, 5 and MONTH_INTERVALS. For example, a model with only
            // isEnableRetry true yields (false, true, 5, MONTH_INTERVALS).
            boolean isWaitLoadToShow = false;boolean enableRetry = false;int maxRetryCount = 5;RewardedInterstitialAdTypeConfig models= new RewardedInterstitialAdTypeConfig((model.isWaitLoadToShow() == null) ? isWaitLoadToShow : model.isWaitLoadToShow(),(model.isEnableRetry() == null) ? enableRetry : model.isEnableRetry(),(model.getMaxRetryCount() == null) ? maxRetryCount : model.getMaxRetryCount(),(model.getRetryIntervalSecondList() == null) ? ConfigParamBase.MONTH_INTERVALS : model.getRetryIntervalSecondList());
            config = models;

        } else {
            // The values match the per-field defaults above.
            config = new RewardedInterstitialAdTypeConfig(false, false, 5, ConfigParamBase.MONTH_INTERVALS);
        }

        return (RewardedInterstitialAdTypeConfig) config;
    }

    /**
     * This getter does not store what fetchAppConfig returns, so each call while the field is null
     * parses the JSON again.
     */
    public final AppConfig getAppConfig() {
        return appConfig == null ? fetchAppConfig() : appConfig;
    }

    /**
     * This getter does not store the fetched value, so each call while the field is null parses
     * the JSON again.
     */
    public final LanguageIntroConfig getLanguageIntroConfig() {
        return languageIntroConfig == null ? fetchLanguageIntroConfig() : languageIntroConfig;
    }

    /**
     * Finds the place whose name equals the given anchor, scanning the cached list or a freshly
     * loaded one. It returns NoneAdPlace(0) when nothing matches, so callers never get null.
     */
    public final AdState getAdPlaceConfig(AdAnchor adPlaceName) {
        AdState loadAdPlaceCache = null;

        List<AdState> adPlaceList = adPlaceCache;
        // Without a cache, every lookup parses all three JSON lists again. An unknown ad type
        // there throws out of this method too.
        List<AdState> loadedAdPlaces = (adPlaceList == null) ? loadAdPlaces() : adPlaceList;

        for (AdState adPlace : loadedAdPlaces) {
            // The comparison is by identity with ==, and the first match in list order wins. For
            // example, if both the banner/native and the rewarded lists use one anchor, the
            // banner/native entry is returned.
            if (adPlace.getPlaceName() == adPlaceName) {
                loadAdPlaceCache = adPlace;
                break;
            }
        }

        // A missing anchor and an empty list both produce a new NoneAdPlace(0).
        return loadAdPlaceCache != null ? loadAdPlaceCache : new NoneAdPlace(0);
    }
}
