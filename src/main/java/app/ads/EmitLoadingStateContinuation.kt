package app.ads

import app.ads.ui.AdUiLoading

/**
 * Emits AdUiLoading on the full-screen flow.
 */
suspend fun AdManager.emitLoadingState() { fullScreenFlowSource.emit(AdUiLoading) }
