package app.scan.flow

class FlashEnabledEmitter(
    private val viewModel: ScanViewModel,
    private val enabled: Boolean,
) {
    /**
     * Unlike setFlashEnabled, suspends the caller until collectors receive the value.
     */
    suspend fun emit() {
        viewModel.flashFlow.emit(enabled)
    }
}
