/*
 * Pushes one fixed result into the view model's state flow; if the current value is equal,
 * collectors see no change.
 */
package brivofen

import com.welrano.qrcodereader.data.NavigationResultState

class NavigationResultEmitter(
    private val viewModel: BrivoFenViewModel,
    private val result: NavigationResultState
) {
    suspend fun emitResult() {
        viewModel.navigationResultFlow.emit(result)
    }
}
