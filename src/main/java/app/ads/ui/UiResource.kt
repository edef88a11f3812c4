package app.ads.ui

import app.ads.config.AdAnchor
import app.ads.config.AdState

/**
 * What the ad manager tells the screens about the full-screen ad of a place, on its nativeFlow.
 * LoadRequestedEvent means the place is done (shown and closed, skipped, or not available), so the
 * screen carries on with the step the ad stood before.
 */
sealed class UiResource

class LoadRequestedEvent(@JvmField val anchor: AdAnchor) : UiResource()

/** A rewarded place was closed; isEarnedReward and rewardAmount tell what the user earned. */
class ShowRequestedEvent(@JvmField val anchor: AdAnchor, @JvmField val isEarnedReward: Boolean, @JvmField val rewardAmount: Int) : UiResource()

class LoadEvent(@JvmField val anchor: AdAnchor) : UiResource()

class FailEvent(@JvmField val anchor: AdAnchor) : UiResource()

class CompleteEvent(@JvmField val anchor: AdAnchor) : UiResource()

class StateEvent(@JvmField val state: AdState) : UiResource()
