/*
 * Emits the FullScreenAdEvent object on AdManager's full-screen event flow.
 */
package app.ads

import app.ads.event.FullScreenAdEvent

internal suspend fun adEventEmitCoroutine(adManager: AdManager) { adManager.fullScreenFlowSource.emit(FullScreenAdEvent) }
