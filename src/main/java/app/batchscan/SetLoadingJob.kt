package app.batchscan

/**
 * Sets the loading StateFlow; a value equal to the current one causes no update.
 */
suspend fun BatchScanViewModel.setLoadingJob(loading: Boolean) {
    loadingState.emit(loading)
}
