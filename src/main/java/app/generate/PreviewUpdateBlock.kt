/*
 * Suspend block run on the main thread as the end of generateQrCode. It first writes previewMode
 * to the view model's scanState, then calls swiss with the same value, so the callback already
 * finds the new state published.
 */
package app.generate

import app.multi.CodeGenerator
import app.scan.state.PreviewMode
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread end of generateQrCode: publishes the outcome on the shared scan state, which the
 * result screen reads, then hands it to the caller's callback.
 */
class PreviewUpdateBlock(
    private val swiss: (PreviewMode) -> Unit,
    private val previewMode: PreviewMode,
    private val multiSaver: CodeGenerator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the callback so any reader of scanState inside swiss sees this mode.
        multiSaver.viewModel.scanState.value = previewMode
        swiss(previewMode)
    }
}
