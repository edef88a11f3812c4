package melbenex.recoveryfilez.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.adholder.AppOpenAdHolder
import app.ads.AdManager
import app.ads.AdsManager
import app.ads.AppOpenFullScreenCallback
import app.ads.AppOpenLoadCallback
import app.ads.appOpenFailedCoroutine
import app.ads.appOpenLoadEventCoroutine
import app.ads.appOpenReopenCoroutine
import app.ads.config.AdAnchor
import app.ads.event.AppOpenDismissedEvent
import app.analytics.AppPreferences
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import th.RemoteConfigRepository

/**
 * App-open ads by place: the splash places (loaded by the splash, shown when its wait is over) and
 * APP_REOPEN, shown when the app comes back to the foreground while no splash is on screen.
 */
@Singleton
class AppOpenAdManager @Inject constructor(
    @ApplicationContext val context: Context,
    @JvmField val remoteConfig: RemoteConfigRepository,
    @JvmField val adManager: AdsManager,
    val appPreferences: AppPreferences
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        /** Load attempts of one place before it gives up (the splash config may allow fewer). */
        @JvmField
        var loadRetryLimit = 3
    }

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Load, show, dismissal and failure of each place (app.ads.event). */
    val eventFlow = MutableSharedFlow<Any>()

    private val closedEvents = MutableSharedFlow<AdAnchor>()

    /** The place whose ad was closed, or that had no ad when it was due. */
    val adClosedEvents = closedEvents.asSharedFlow()

    /** True while the splash is on screen; the app-open ad on return waits for it to go. */
    var isSplashActive = false

    /** The ad manager, under the name the splash uses. */
    val adsController get() = adManager

    private val holders = LinkedHashMap<AdAnchor, AppOpenAdHolder>()
    private var currentActivity: Activity? = null

    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        scope.launch {
            eventFlow.collect { if (it is AppOpenDismissedEvent) closedEvents.emit(it.anchor) }
        }
    }

    private fun holderOf(adPlaceName: AdAnchor): AppOpenAdHolder {
        val place = remoteConfig.getAdPlaceConfig(adPlaceName)
        return holders.getOrPut(adPlaceName) { AppOpenAdHolder(place) }.also { it.setAdPlace(place) }
    }

    fun loadAd(activity: Activity?, adPlaceName: AdAnchor) {
        val holder = holderOf(adPlaceName)
        if (adManager.shouldSkipAd(adPlaceName)) {
            onAdLoadFailed(adPlaceName)
            holder.reset()
            return
        }
        if (holder.isAvailable() || holder.isLoading) return
        holder.isLoading = true
        scope.launch { appOpenLoadEventCoroutine(this@AppOpenAdManager, adPlaceName) }
        AppOpenAd.load(activity ?: context, holder.adPlace.getAdId(), adManager.buildAdRequest(),
            AppOpenLoadCallback(activity, this, adPlaceName, holder))
    }

    /** Loads the place again after a failed show, for a later turn. */
    fun reload(adPlaceName: AdAnchor) = loadAd(currentActivity, adPlaceName)

    /** Shows the loaded ad of the place; one still loading is shown when it arrives. */
    fun showAd(activity: Activity, adPlaceName: AdAnchor) {
        val holder = holderOf(adPlaceName)
        when {
            holder.isAvailable() -> showAfterLoad(activity, adPlaceName)
            holder.isLoading -> holder.isShowing = true
            else -> scope.launch { closedEvents.emit(adPlaceName) }
        }
    }

    /** Shows the ad of the place if one is loaded, else loads it and shows it when it arrives. */
    fun showWithLoad(activity: Activity, adPlaceName: AdAnchor) {
        val holder = holderOf(adPlaceName)
        if (holder.isAvailable()) {
            showAfterLoad(activity, adPlaceName)
        } else if (!adManager.shouldSkipAd(adPlaceName)) {
            holder.isShowing = true
            loadAd(activity, adPlaceName)
        }
    }

    fun showAfterLoad(activity: Activity?, adPlaceName: AdAnchor) {
        val holder = holderOf(adPlaceName)
        val ad = holder.appOpenAd
        if (activity == null || ad == null || adManager.hasActiveAd()) {
            scope.launch { closedEvents.emit(adPlaceName) }
            return
        }
        holder.isPreloaded = true
        ad.setFullScreenContentCallback(AppOpenFullScreenCallback(activity, this, adPlaceName, holder))
        ad.show(activity)
    }

    fun onAdLoadFailed(adPlaceName: AdAnchor) {
        val waiting = holders[adPlaceName]?.isShowing == true
        scope.launch {
            appOpenFailedCoroutine(this@AppOpenAdManager, adPlaceName)
            if (waiting) closedEvents.emit(adPlaceName)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (isSplashActive || (adManager as AdManager).hasActiveAd()) return
        scope.launch { appOpenReopenCoroutine(this@AppOpenAdManager, activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
