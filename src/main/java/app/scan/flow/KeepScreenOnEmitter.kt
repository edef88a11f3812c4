/*
 * Holds one fixed keep-screen-on value and sends that same value to keepScreenOnFlow on every
 * emit.
 */
package app.scan.flow

class KeepScreenOnEmitter(
    private val viewModel: ScanViewModel,
    private val enabled: Boolean,
) {
    /**
     * Unlike setKeepScreenOn, suspends the caller until collectors receive the value.
     */
    suspend fun emit() {
        viewModel.keepScreenOnFlow.emit(enabled)
    }
}
