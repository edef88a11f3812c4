package app.scan.flow

class TorchEnabledEmitter(
    private val viewModel: ScanViewModel,
    private val enabled: Boolean,
) {
    /**
     * Unlike setTorchEnabled, suspends the caller until collectors receive the value.
     */
    suspend fun emit() {
        viewModel.torchFlow.emit(enabled)
    }
}
