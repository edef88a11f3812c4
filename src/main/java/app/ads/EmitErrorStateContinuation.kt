/*
 * Emits the AdUiError state on the manager's full-screen flow.
 */
package app.ads

import app.ads.ui.AdUiError

suspend fun AdManager.emitErrorState() { fullScreenFlowSource.emit(AdUiError) }
