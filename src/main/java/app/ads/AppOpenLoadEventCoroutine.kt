package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenLoadEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun appOpenLoadEventCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    // Each call wraps the anchor in a new load event.
    appOpenManager.eventFlow.emit(AppOpenLoadEvent(adSource))
}

/** The coroutine block that runs appOpenLoadEventCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class AppOpenLoadEventCoroutine(private val appOpenManager: AppOpenAdManager, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = appOpenLoadEventCoroutine(appOpenManager, adSource)
}
