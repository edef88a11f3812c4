/*
 * Tracks whether batch scanning is active as a StateFlow that starts at false, and offers batch
 * and clear signals as SharedFlows with no replay.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.mainFlow.batchscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ListBatchScanViewModel @Inject constructor() : ViewModel() {

    private val _isScanning = MutableStateFlow(false)
    val isScanningFlow = _isScanning.asStateFlow()

    private val batchChannel = MutableSharedFlow<Any?>()
    val batchFlow = batchChannel.asSharedFlow()

    private val clearChannel = MutableSharedFlow<Unit>()
    val clearFlow = clearChannel.asSharedFlow()

    /**
     * Emits from a coroutine, so readers see the new value only after that coroutine runs; setting
     * the same value twice in a row yields one update.
     */
    fun setScanning(scanning: Boolean) {
        viewModelScope.launch { _isScanning.emit(scanning) }
    }
}
