/*
 * Emits its stored list of item codes into the view model's query flow.
 */
package app.scan.flow

class QueryStringEmitter(
    private val viewModel: ScanViewModel,
    private val query: ArrayList<com.welrano.qrcodereader.data.ItemCode>,
) {
    suspend fun emit() {
        viewModel.queryFlow.emit(query)
    }
}
