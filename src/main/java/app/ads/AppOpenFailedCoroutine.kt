package app.ads

import app.ads.config.AdAnchor
import app.ads.event.AppOpenFailedEvent
import melbenex.recoveryfilez.admob.AppOpenAdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun appOpenFailedCoroutine(appOpenManager: AppOpenAdManager, adSource: AdAnchor) {
    // Each call emits a new failed event carrying the anchor.
    appOpenManager.eventFlow.emit(AppOpenFailedEvent(adSource))
}

/** The coroutine block that runs appOpenFailedCoroutine; completion is the unused slot of a compiled suspend lambda. */
internal class AppOpenFailedCoroutine(private val appOpenManager: AppOpenAdManager, private val adSource: AdAnchor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = appOpenFailedCoroutine(appOpenManager, adSource)
}
