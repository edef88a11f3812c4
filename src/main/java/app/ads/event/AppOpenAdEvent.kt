package app.ads.event

import app.ads.config.AdAnchor

/** What happened to the app-open ad of a place, on AppOpenAdManager.eventFlow. */
sealed class AppOpenAdEvent(@JvmField val anchor: AdAnchor)

class AppOpenLoadEvent(anchor: AdAnchor) : AppOpenAdEvent(anchor)

class AppOpenShownEvent(anchor: AdAnchor) : AppOpenAdEvent(anchor)

class AppOpenDismissedEvent(anchor: AdAnchor) : AppOpenAdEvent(anchor)

class AppOpenFailedEvent(anchor: AdAnchor) : AppOpenAdEvent(anchor)

/** A full-screen ad was dismissed, on AdManager's full-screen flow. */
object FullScreenAdEvent
