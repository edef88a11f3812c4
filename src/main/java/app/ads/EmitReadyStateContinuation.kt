package app.ads

import app.ads.ui.AdUiLoading

/**
 * Emits AdUiLoading, the same event as emitLoadingState.
 */
suspend fun AdManager.emitReadyState() { fullScreenFlowSource.emit(AdUiLoading) }
