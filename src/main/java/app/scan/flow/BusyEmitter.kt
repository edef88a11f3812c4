/*
 * Holds one fixed busy value and sends that same value to the view model's busyFlow on every emit.
 */
package app.scan.flow

class BusyEmitter(
    private val viewModel: ScanViewModel,
    private val enabled: Boolean,
) {
    /**
     * Unlike setBusy, suspends the caller until collectors receive the value.
     */
    suspend fun emit() {
        viewModel.busyFlow.emit(enabled)
    }
}
