/*
 * Emits its one stored item action into the view model's action flow.
 */
package app.scan.flow

import app.scan.state.ItemAction

class ActionSubmitter(
    private val viewModel: ScanViewModel,
    private val action: ItemAction,
) {
    suspend fun emit() {
        viewModel.actionFlow.emit(action)
    }
}
