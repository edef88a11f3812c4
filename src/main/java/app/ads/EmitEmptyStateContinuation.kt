/*
 * Emits the AdUiEmpty state on the manager's full-screen flow.
 */
package app.ads

import app.ads.ui.AdUiEmpty

suspend fun AdManager.emitEmptyState() { fullScreenFlowSource.emit(AdUiEmpty) }
