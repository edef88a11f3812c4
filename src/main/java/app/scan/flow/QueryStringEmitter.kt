package app.scan.flow

class QueryStringEmitter(
    private val viewModel: ScanViewModel,
    private val query: String,
) {
    /**
     * Suspends until every current collector takes the query; with none it is dropped.
     */
    suspend fun emit() {
        viewModel.queryFlow.emit(query)
    }
}
