/*
 * Sets the view model's busy state to the given flag.
 */
package app.history

class FlagEmitter(
    private val viewModel: HistoryViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel.busyState.value = enabled
    }
}
