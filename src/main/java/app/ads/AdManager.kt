/*
 * Keeps the app's ad units for each screen place. It decides whether a place may show ads, loads
 * banner, native, interstitial, rewarded and rewarded-interstitial ads through the Google Mobile
 * Ads SDK, shows the full-screen kinds, and runs consent before the SDK starts. Holders are cached
 * in three maps, and each load or show reads and flips the holder's isLoading, isShowing and
 * isPreloaded flags. Results reach the screens as events, emitted from coroutines on a main-thread
 * scope into three shared flows. A click guard stores a future time in preferences, which makes
 * shouldSkipAd refuse every place and keeps the cooldown flow true until that time passes.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adholder.AdCooldownState
import app.adholder.AdHolder
import app.adholder.AppOpenAdHolder
import app.adholder.BannerAdHolder
import app.adholder.InterstitialAdHolder
import app.adholder.NativeAdHolder
import app.adholder.RewardedAdHolder
import app.adholder.RewardedInterstitialAdHolder
import app.analytics.AppPreferences
import app.consent.ConsentFormCallback
import app.ads.AdsManager
import th.RemoteConfigRepository
import app.permission.PermissionRetryTimer
import app.util.getScreenWidthDp
import app.util.hideLoadingOverlay
import app.util.isOnline
import app.util.showLoadingOverlay
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.ads.config.AdAnchor
import app.ads.config.AdState
import app.ads.config.AppOpenAdType
import app.ads.config.BannerAdPlace
import app.ads.config.BannerAdType
import app.ads.config.BannerSize
import app.ads.config.NoneAdType
import app.ads.config.InterstitialAdType
import app.ads.config.NativeAdConfig
import app.ads.config.NativeAdType
import app.ads.config.RewardedVideoAdType
import app.ads.config.RewardedInterstitialAdType
import app.ads.config.SmallTemplateSize
import app.ads.config.AnchoredBannerSize
import app.ads.config.InlineBannerSize
import app.ads.config.StandardLargeBannerSize
import app.ads.config.StandardMediumBannerSize
import app.util.CoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One instance per app, built with the application context, so it outlives the activities passed
 * into its load and show methods.
 */
@Singleton
class AdManager @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val appPref: AppPreferences
): AdsManager {

    /**
     * Cleared at the start of every initializeAds call; the SDK's completion listener is handed
     * this manager.
     */
    var initialized = false

    /**
     * At most one countdown exists: startCooldown cancels and drops the old one before creating
     * the next.
     */
    var cooldownCountDownTimer: PermissionRetryTimer? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * SupervisorJob keeps one failing launched block from cancelling the others, and
     * Dispatchers.Main runs every emit and load block on the UI thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val _cooldown = MutableStateFlow(false)
    val cooldown = _cooldown.asStateFlow()

    /**
     * These are MutableSharedFlow instances with no replay or buffer, so an emit waits for
     * collectors, and an event emitted while nothing collects is lost.
     */
    val _bannerEvent = MutableSharedFlow<Any>()
    val bannerEvent = _bannerEvent.asSharedFlow()
    val _nativeEvent2 = MutableSharedFlow<Any>()
    val nativeEvent = _nativeEvent2.asSharedFlow()
    val _fullScreenEvent = MutableSharedFlow<Any>()
    val fullScreenEvent = _fullScreenEvent.asSharedFlow()

    /**
     * Inline holders, keyed by place name; getBannerAd replaces a holder when its place's ad type
     * changes.
     */
    private val bannerAds = LinkedHashMap<AdAnchor, AdHolder>()
    /**
     * Full-screen holders, keyed by ad unit id rather than place name, so places that share one
     * unit id share one holder and its loaded ad.
     */
    val fullScreenAds = LinkedHashMap<String, AdHolder>()
    /**
     * App-open holders by place name; hasActiveNativeAd scans this map.
     */
    private val nativeAds = LinkedHashMap<AdAnchor, AppOpenAdHolder>()

    /**
     * The consent information is fetched only on the first call to getConsentInfo and then reused.
     */
    private val consentInfoLazy = lazy { UserMessagingPlatform.getConsentInformation(context) }

    /**
     * True only when the cached holder's class matches the configured type and its ad object is
     * non-null. After the remote config switches a place from banner to native, this stays false
     * until getBannerAd swaps in a holder of the new class.
     */
    fun isAdReadyForPlace(adPlace: AdState): Boolean {
        val adHolder = bannerAds[adPlace.getPlaceName()] ?: return false
        return when (adPlace.getAdType()) {
            is BannerAdType -> adHolder is BannerAdHolder && adHolder.bannerAd != null
            is NativeAdType -> adHolder is NativeAdHolder && adHolder.nativeAd != null
            else -> false
        }
    }

    /**
     * Looks up by ad unit id, because fullScreenAds is keyed that way, and checks the ad field
     * that matches the configured type; AppOpen and None types return false.
     */
    fun isSecondaryAdReady(adPlace: AdState): Boolean {
        val adHolder = fullScreenAds[adPlace.getAdId()] ?: return false
        return when (adPlace.getAdType()) {
            is InterstitialAdType -> adHolder is InterstitialAdHolder && adHolder.interstitialAd != null
            is RewardedInterstitialAdType -> adHolder is RewardedInterstitialAdHolder && adHolder.rewardedInterstitialAd != null
            is RewardedVideoAdType -> adHolder is RewardedAdHolder && adHolder.rewardedAd != null
            else -> false
        }
    }


    /**
     * Launches EmitShowEvent on the main scope with the place, the flag and the type code, and
     * returns before that block runs.
     */
    fun proceedByAdType(
        adPlaceName: AdAnchor,
        isEvent: Boolean,
        adType1: Int
    ) {
        scope.launch(block = EmitShowEvent(this, adPlaceName, isEvent, adType1))
    }


    /**
     * The checks run in order: paid users first, then the click-guard time, then the place's
     * config. For example, with timeOfFirstAdClicked at 1320 and the clock at 1100 seconds, every
     * place is skipped until second 1320.
     */
    override fun shouldSkipAd(adPlaceName: AdAnchor): Boolean {
        if (appPref.isUserPaidToRemoveAds || appPref.isUserPaidToSubscribed) return true

        // ads stay blocked until the stored time has passed
        if (currentTimeSeconds() < appPref.timeOfFirstAdClicked) return true

        val place = remoteConfigRepository.getAdPlaceConfig(adPlaceName)
        // A blank unit id or a disabled place counts as "no ad", as does the None type on the next
        // line.
        if (place.getAdId().isBlank() || !place.isEnable()) return true
        if (place.getAdType() is NoneAdType) return true
        return false
    }

    /**
     * buildAdRequest reads this on every request, so the restricted-data extra follows the current
     * consent state.
     */
    override fun isPrivacyOptionsRequired(): Boolean {
        val consentStatus = getConsentInfo().privacyOptionsRequirementStatus
        return consentStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    /**
     * The flag is reset before the asynchronous SDK start. Nothing here sets it back; that is left
     * to the completion listener.
     */
    override fun initializeAds() {
        initialized = false
        MobileAds.initialize(context, AdmobInitializer(this))
    }

    /** resetShowing is the bit (8) of the default-argument mask that CoreUtils.loadFullScreenAd reads. */
    override fun loadFullScreenAd(activity: Activity, adPlaceName: AdAnchor, isLoading: Boolean, resetShowing: Boolean) =
        CoreUtils.loadFullScreenAd(this, activity, adPlaceName, isLoading, if (resetShowing) 8 else 0)

    /**
     * Delegates to CoreUtils, passing this manager.
     */
    override fun showFragmentAd(activity: FragmentActivity, adPlaceName: AdAnchor) = CoreUtils.showFragmentAd(this, activity, adPlaceName)

    /**
     * The holder is enabled before dispatch. dismissAd disables it again. A place whose type is
     * neither native nor banner gets an enabled holder but loads nothing.
     */
    override fun loadAd(activity: FragmentActivity, adPlaceName: AdAnchor) {
        val adPlace = remoteConfigRepository.getAdPlaceConfig(adPlaceName)

        getBannerAd(adPlace).apply {
            isEnabled = true
        }.also {
            if (adPlace.getAdType() is NativeAdType) {
                loadNativeAd(activity, it as NativeAdHolder)
            } else if (adPlace.getAdType() is BannerAdType) {
                loadBannerAd(activity, it as BannerAdHolder)
            }
        }
    }

    /**
     * The order of the checks matters. A skipped place emits its event and is reset. An unattached
     * view that is already loaded is reused. A destroyed activity resets the holder. Only after
     * that does the load event go out and a new AdView get requested.
     */
    fun loadBannerAd(activity: Activity, adHolder: BannerAdHolder) {
        val adName = adHolder.getAdPlace().getPlaceName()

        if (shouldSkipAd(adName)) {
            scope.launch(block = EmitAdEventContinuation(this, adName))
            adHolder.reset(); return
        }

        val adPlace = adHolder.getAdPlace() as BannerAdPlace

        // A loaded view with no parent is off screen and can be re-attached without a new request.
        // A view that still has a parent falls through, and a fresh AdView is built for the place.
        var bannerView: View? = adHolder.bannerAd

        // The ref is shared with the BannerAdListener, so the listener sees whichever view is
        // assigned to element later.
        val viewRef = Ref.ObjectRef<View?>().apply { element = bannerView }

        if (bannerView != null && bannerView.parent == null) {
            val adViewToLoad = viewRef.element as AdView
            scope.launch(block = LoadAdViewContinuation(this, adViewToLoad, adPlace))
            return
        }

        if (activity.isDestroyed) {
            adHolder.reset(); return
        }

        // The load event is emitted even when the next line returns because the device is offline.
        scope.launch(block = EmitAdLoadContinuation(this, adName, BannerAdType, adPlace.bannerSize,
            SmallTemplateSize))
        // Offline returns before isLoading is set, so a later call can still start the load.
        if (!context.isOnline) return

        // Guards against a second request while one is in flight; the listener has to clear
        // isLoading.
        if (adHolder.isLoading) return

        adHolder.isLoading = true

        // The adaptive sizes take the width from getScreenWidthDp. The medium standard size maps
        // to MEDIUM_RECTANGLE, and any other size, the large standard one included, maps to
        // LARGE_BANNER.
        val adSize = when (adPlace.bannerSize) {
            AnchoredBannerSize.instance -> {
                val adWidthPixels = activity.getScreenWidthDp()
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthPixels)
            }

            InlineBannerSize.instance -> {
                val adWidthPixels = activity.getScreenWidthDp()
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidthPixels)
            }

            StandardMediumBannerSize.instance -> AdSize.MEDIUM_RECTANGLE
            else -> AdSize.LARGE_BANNER
        }

        val adView = AdView(activity)
        adView.setAdUnitId(adHolder.getAdPlace().getAdId())

        adView.setAdSize(adSize)
        adView.setAdListener(
            BannerAdListener(
                adName,
                adHolder,
                this,
                activity,
                viewRef,
                adView,
                adPlace
            )
        )

        // Assigned after the listener is built. Because the listener reads the ref, it sees this
        // new view rather than the old one.
        viewRef.element = adView

        // A collapsible place adds the "collapsible" extra that buildAdRequest puts in the bundle.
        adView.loadAd(buildAdRequest(adPlace.isCollapsible))
    }

    /**
     * It returns at once when an ad is already held. While a load is in flight, a place waiting to
     * show gets the loading overlay. Otherwise one load is started, and the callback receives the
     * holder.
     */
    fun loadInterstitialAd(
        activity: Activity,
        adHolder: InterstitialAdHolder
    ) {
        if (adHolder.interstitialAd != null)
            return

        if (adHolder.isLoading) {
            if (adHolder.isShowing)
                activity.showLoadingOverlay()
            return
        }

        adHolder.isLoading = true

        val interstitialLoadCallback = InterstitialLoadCallback(activity, this, adHolder)

        val flowRequest = buildAdRequest()

        InterstitialAd.load(
            activity, adHolder.getAdPlace().getAdId(), flowRequest,
            interstitialLoadCallback
        )
    }

    /**
     * Same guards as the interstitial load, except that an in-flight load shows no overlay.
     */
    fun loadRewardedInterstitialAd(
        activity: Activity,
        adHolder: RewardedInterstitialAdHolder
    ) {
        if (adHolder.rewardedInterstitialAd != null)
            return

        if (adHolder.isLoading)
            return

        adHolder.isLoading = true

        val rewardedInterstitialLoadCallback =
            RewardedInterstitialLoadCallback(activity, this, adHolder)

        val flowRequest = buildAdRequest()

        RewardedInterstitialAd.load(
            activity, adHolder.getAdPlace().getAdId(), flowRequest,
            rewardedInterstitialLoadCallback
        )
    }

    /**
     * It does nothing when an ad is already held or a load is running. Otherwise it marks loading
     * and starts RewardedAd.load with a callback that holds the holder.
     */
    fun loadRewardedVideoAd(
        activity: Activity,
        adHolder: RewardedAdHolder
    ) {
        if (adHolder.rewardedAd != null) return
        if (adHolder.isLoading) return

        adHolder.isLoading = true

        val rewardedLoadCallback = RewardedLoadCallback(activity, this, adHolder)
        val flowRequest = buildAdRequest()

        RewardedAd.load(
            activity, adHolder.getAdPlace().getAdId(),
            flowRequest, rewardedLoadCallback
        )
    }

    /**
     * Follows the banner order: skip check, reuse of the held native ad, destroyed activity, load
     * event, offline, in-flight guard. The request itself runs in AdRetryWithContextCoroutine on
     * the main scope.
     */
    fun loadNativeAd(
        activity: Activity,
        adHolder: NativeAdHolder
    ) {
        val adName = adHolder.getAdPlace().getPlaceName()

        if (shouldSkipAd(adName)) {
            scope.launch(block = EmitAdEventContinuation(this, adName))
            adHolder.reset(); return
        }

        val adPlace = adHolder.getAdPlace() as NativeAdConfig
        val nativeAd = adHolder.nativeAd
        if (nativeAd != null) {
            scope.launch(block = LoadNativeAdContinuation(this, nativeAd, adPlace))
            return
        }

        if (activity.isDestroyed) {
            adHolder.reset(); return
        }

        // Native places always report the anchored banner size, together with the template size
        // from their config.
        scope.launch(block = EmitAdLoadContinuation(this, adName, NativeAdType, AnchoredBannerSize.instance, adPlace.templateSize))
        if (!context.isOnline) return

        if (adHolder.isLoading) return

        adHolder.isLoading = true

        scope.launch(block = AdRetryWithContextCoroutine(activity, this, adName, adPlace, adHolder))
    }

    /**
     * getBannerAd creates a holder when none exists, so dismissing a place that never loaded still
     * leaves a disabled holder in bannerAds.
     */
    override fun dismissAd(adPlaceName: AdAnchor) {
        val adPlace = remoteConfigRepository.getAdPlaceConfig(adPlaceName)

        getBannerAd(adPlace).apply {
            reset()
            isEnabled = false
        }
    }

    override fun buildAdRequest(collapsible: Boolean): AdRequest {
        // The extras travel in the AdMob adapter's network-extras bundle. A request that needs no
        // flag carries an empty bundle.
        val extras = Bundle().apply {
            if (isPrivacyOptionsRequired())
                putInt("rdp", 1) // restricted data processing
        }

        if (collapsible) {
            // Collapsible places ask for the collapsed banner to sit at the top.
            extras.putString("collapsible", "top")
        }

        return AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
    }

    /**
     * The reward flag is cleared before showing, so a reward from an earlier show does not carry
     * over. isPreloaded set to true is what makes hasActiveAd report a full-screen ad. The reward
     * listener sets earned to true and clears isPreloaded.
     */
    fun showRewardedVideoAd(
        activity: Activity,
        adHolder: RewardedAdHolder
    ) {
        val ad = adHolder.rewardedAd
        if (ad != null) {
            adHolder.isEarnedReward = false
            adHolder.isPreloaded = true
            ad.setFullScreenContentCallback(
                AdFullScreenCallback(
                    adHolder,
                    activity,
                    this,
                    2
                )
            )
            // Runs only when the SDK grants the reward.
            ad.show(activity, OnUserEarnedRewardListener {
                adHolder.isEarnedReward = true
                adHolder.isPreloaded = false
            })
        } else
            handleAdFallback(activity, adHolder,)
    }

    /**
     * Records one ad click in the guard. For example, with timePerSession 60, maxAdClickPerSession
     * 3 and timeDisableAdsWhenReachedMaxAdClick 300, clicks at seconds 1000, 1010 and 1020 count
     * 1, 2 and 3. The third click sets the stored time to 1320, resets the count to 0 and starts a
     * 300-second cooldown.
     */
    fun updateShowCount() {
        appPref.adClickFlag = false
        // Uses the cached config when present and fetches it otherwise.
        val config = remoteConfig.preventAdClickConfig ?: remoteConfig.fetchPreventAdClickConfig()

        val timeOfFirstAdClick = currentTimeSeconds()

        val timePassed = timeOfFirstAdClick - appPref.timeOfFirstAdClicked
        val intervalBetweenAds = config.timePerSession

        // Once the session window has passed, counting restarts at 1 from now. A click at second
        // 1400, after a block ending at 1320, is 80 seconds later, which exceeds 60, so it starts
        // a new session.
        if (timePassed >= intervalBetweenAds) {
            appPref.adClickedCount = 1
            appPref.timeOfFirstAdClicked = timeOfFirstAdClick
        } else {
            appPref.adClickedCount++
        }

        //Set Time
        if (appPref.getAdClickedCount() >= config.maxAdClickPerSession) {
            val allowedTime = timeOfFirstAdClick + config.timeDisableAdsWhenReachedMaxAdClick

            // The stored "first click" time is pushed into the future, and shouldSkipAd blocks
            // every place until then.
            appPref.timeOfFirstAdClicked = allowedTime

            appPref.adClickedCount = 0

            startCooldown()
        }
    }


    /**
     * Derives the cooldown flag from the stored time. With the time at 1320 and the clock at 1020,
     * the flag becomes true and a 300000 ms countdown starts. A time already past only clears the
     * flag.
     */
    override fun startCooldown() {
        if (currentTimeSeconds() < appPref.timeOfFirstAdClicked) {
            _cooldown.value = true
            cooldownCountDownTimer?.cancel()
            cooldownCountDownTimer = null

            // Seconds are converted to milliseconds for the countdown.
            val timerInMillis = (appPref.timeOfFirstAdClicked -
                    currentTimeSeconds()) * 1000
            cooldownCountDownTimer = PermissionRetryTimer(timerInMillis, this)
            cooldownCountDownTimer?.start()
        } else {
            _cooldown.value = false
        }
    }

    /**
     * True while any app-open holder has isPreloaded set.
     */
    private fun hasActiveNativeAd() = nativeAds.any { it.value.isPreloaded }

    /**
     * Mirrors showRewardedVideoAd with the rewarded-interstitial ad: earned reset, isPreloaded
     * set, and the reward listener flipping both.
     */
    fun showRewardedInterstitialAd(
        activity: Activity,
        adHolder: RewardedInterstitialAdHolder
    ) {
        val ad = adHolder.rewardedInterstitialAd
        if (ad != null) {
            adHolder.isEarnedReward = false
            adHolder.isPreloaded = true
            ad.setFullScreenContentCallback(
                AdFullScreenCallback(
                    adHolder,
                    activity,
                    this,
                    1
                )
            )
            ad.show(activity, OnUserEarnedRewardListener {
                adHolder.isEarnedReward = true
                adHolder.isPreloaded = false
            })
        } else
            handleAdFallback(activity, adHolder,)
    }

    /**
     * Shows the held interstitial unless the shared interval cooldown is active. A place that
     * ignores the interval is never held back.
     */
    fun showInterstitial(
        activity: Activity,
        adHolder: InterstitialAdHolder
    ) {
        val ad = adHolder.interstitialAd
        if (ad != null) {
            val prof = adHolder.getAdPlace()

            var isIntervalImpededInternal = false

            if (!prof.isIgnoreInterval()) {
                // The interstitial config is fetched when it is not cached. The cooldown state is
                // global, not per place.
                isIntervalImpededInternal = AdCooldownState.isCooldownActive(remoteConfig.interstitialAdConfig ?: remoteConfig.fetchInterstitialAdConfig())
            }

            if (isIntervalImpededInternal) {
                // While the interval blocks, the ad stays loaded for later and the place proceeds
                // through the request event.
                launchPlaceTask(prof.getPlaceName())
            } else {
                adHolder.isPreloaded = true
                ad.setFullScreenContentCallback(
                    AdFullScreenCallback(
                        adHolder,
                        activity,
                        this,
                        0
                    )
                )
                // isPreloaded stays true until the full-screen callback handles the show.
                ad.show(activity)
            }
        } else
            handleAdFallback(activity, adHolder,)
    }

    /**
     * The start-up consent step. The consent information is updated (with the remote config's
     * debug geography and test devices), the screens that show the consent entry hear of it, and
     * the consent form is loaded and shown where consent is required; the ads start once that is
     * done. With consent requests turned off in the remote config, or when the update fails, the
     * ads start at once.
     */
    override fun gatherConsent(activity: Activity) {
        val config = remoteConfigRepository.requestConsentConfig ?: remoteConfigRepository.fetchRequestConsentConfig()
        if (!config.isEnable) {
            initializeAds()
            return
        }
        val debugSettings = ConsentDebugSettings.Builder(activity)
        if (config.debugIsEEA) debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        // Each test-device id is turned into a String before it is added.
        config.debugListTestDeviceHashedId.forEach { debugSettings.addTestDeviceHashedId(it.toString()) }
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings.build()).build()
        // Both outcomes start the ads, either directly or after the consent form. On failure, no
        // ready-state event is emitted.
        getConsentInfo().requestConsentInfoUpdate(activity, params, {
            scope.launch(block = EmitReadyStateContinuation(this))
            if (getConsentInfo().isConsentFormAvailable) requestConsentForm(false, activity) else initializeAds()
        }, { initializeAds() })
    }

    /**
     * Loading is asynchronous. ConsentFormCallback gets the activity and the force flag, and
     * AdFlowCallback handles load failure.
     */
    override fun requestConsentForm(showForcefully: Boolean, activity: Activity) {
        UserMessagingPlatform.loadConsentForm(
            context, ConsentFormCallback(
                this, activity, showForcefully,
            ), AdFlowCallback(this)
        )
    }

    /**
     * Counts a full-screen or app-open holder as active while its isPreloaded flag is set.
     */
    override fun hasActiveAd() = fullScreenAds.any { it.value.isPreloaded } || hasActiveNativeAd()

    override fun getConsentInfo(): ConsentInformation = consentInfoLazy.value

    /**
     * Emits the place's request event, which is the path every "proceed without an ad" branch here
     * uses.
     */
    fun launchPlaceTask(adPlaceName: AdAnchor) {
        scope.launch(block = EmitRequestEvent(this, adPlaceName))
    }

    /**
     * Launches EmitFailEvent for the place on the main scope.
     */
    fun launchPlaceCheck(adPlaceName: AdAnchor) {
        scope.launch(block = EmitFailEvent(this, adPlaceName))
    }


    /**
     * Loading while showing means the user waits behind an overlay. Loading without showing lets
     * the place proceed. Showing while offline proceeds and resets the holder. Showing while
     * online tries loadFullScreenAd.
     */
    fun handleAdFallback(
        activity: Activity,
        adHolder: AdHolder,
    ) {
        // The cases are checked in order, so a holder that is both loading and showing takes the
        // first branch.
        val adPlaceName = adHolder.getAdPlace().getPlaceName()
        when {
            adHolder.isLoading -> {
                if (adHolder.isShowing)
                    activity.showLoadingOverlay()
                else
                    launchPlaceTask(adPlaceName)
            }

            adHolder.isShowing -> {
                if (!context.isOnline) {
                    launchPlaceTask(adPlaceName)
                    adHolder.reset(); return
                }
                // The two-argument form relies on the interface's defaults for the remaining
                // options.
                loadFullScreenAd(activity, adPlaceName)
            }

            else -> launchPlaceTask(adPlaceName)
        }
    }


    /**
     * Holders are reused by place name only while the ad type is unchanged. Banner, native and
     * app-open types get their own holder classes, and any other type falls to RewardedAdHolder.
     */
    fun getBannerAd(adPlace: AdState): AdHolder {
        var adHolder = bannerAds[adPlace.getPlaceName()]

        if (adHolder == null || adHolder.getAdPlace().getAdType() != adPlace.getAdType()) {
            adHolder = when (adPlace.getAdType()) {
                is BannerAdType -> BannerAdHolder(adPlace)
                is NativeAdType -> NativeAdHolder(adPlace)
                is AppOpenAdType -> AppOpenAdHolder(adPlace)
                else -> RewardedAdHolder(adPlace)
            }
            bannerAds[adPlace.getPlaceName()] = adHolder
        }

        // The place is refreshed on every call, so a reused holder carries the latest
        // remote-config values.
        adHolder.setAdPlace(adPlace)
        return adHolder
    }

    /**
     * The holder class is chosen only on first creation, so a later type change for the same unit
     * id keeps the old class. Passing updateAdPlace as false leaves the stored place untouched.
     */
    fun getFullScreenAd(
        adPlace: AdState,
        updateAdPlace: Boolean
    ): AdHolder {
        var adHolder = fullScreenAds[adPlace.getAdId()]
        if (adHolder == null) {
            adHolder = when (adPlace.getAdType()) {
                is InterstitialAdType -> InterstitialAdHolder(adPlace)
                is RewardedInterstitialAdType -> RewardedInterstitialAdHolder(adPlace)
                is RewardedVideoAdType -> RewardedAdHolder(adPlace)
                else -> RewardedAdHolder(adPlace)
            }
            fullScreenAds[adPlace.getAdId()] = adHolder
        }

        if (updateAdPlace) {
            adHolder.setAdPlace(adPlace)
        }
        return adHolder
    }


    /**
     * App-open holders are kept per place name, with a new holder whenever the configured type
     * differs from the stored one.
     */
    fun getNativeAd(adPlace: AdState): AppOpenAdHolder {
        var adHolder = nativeAds[adPlace.getPlaceName()]

        if (adHolder == null || adHolder.getAdPlace().getAdType() != adPlace.getAdType()) {
            adHolder = AppOpenAdHolder(adPlace)
            nativeAds[adPlace.getPlaceName()] = (adHolder)
        }

        adHolder.setAdPlace(adPlace)
        return adHolder
    }

    override fun trackAdRevenue(
        adValue: AdValue,
        adapterResponseInfo: AdapterResponseInfo?
    ) {
        Adjust.trackAdRevenue(
            AdjustAdRevenue("admob_sdk").apply {
                // AdValue reports micros, so 1_500_000 micros is recorded as 1.5 in the given
                // currency.
                setRevenue(adValue.valueMicros.toDouble() / 1_000_000, adValue.currencyCode)
                // The network is only set when adapterResponseInfo is present.
                adapterResponseInfo?.let { setAdRevenueNetwork(it.adSourceName) }
            }
        )
    }


    /*
     * The members above under the names that the screens, the Java callbacks and the emit blocks
     * use. The home screen refreshes its consent and premium entries on the events of the ad
     * start-up, consent included (fullScreenEvent), and of the full-screen places (nativeEvent).
     */
    @JvmField val remoteConfig = remoteConfigRepository
    /**
     * The mutable flow is exposed here, so code outside this class can set the cooldown flag
     * directly.
     */
    @JvmField val cooldownFlow = _cooldown
    @JvmField val cooldownState = cooldown
    val bannerFlowSource get() = _bannerEvent
    override val bannerFlow get() = bannerEvent
    val nativeFlowSource get() = _nativeEvent2
    override val nativeFlow get() = nativeEvent
    val fullScreenFlowSource get() = _fullScreenEvent
    val fullScreenFlow get() = fullScreenEvent
    /**
     * consentState and fullScreenFlow are the same flow, and adEvents and nativeFlow are the same
     * flow.
     */
    val consentState get() = fullScreenEvent
    val adEvents get() = nativeEvent

    /** The clock that the click guard and its cooldown keep their times in: whole seconds. */
    private fun currentTimeSeconds() = System.currentTimeMillis() / 1000
}
