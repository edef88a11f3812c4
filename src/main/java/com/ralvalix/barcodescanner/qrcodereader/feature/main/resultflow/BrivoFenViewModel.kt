/*
 * Result-flow ViewModel that exposes a navigation result StateFlow starting at BackPress and
 * records, through fromScreen, which screen opened the result. initialize passes
 * ResultInitialCommand to the inherited updateState.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.resultflow

import androidx.lifecycle.SavedStateHandle
import com.ralvalix.barcodescanner.qrcodereader.data.FromScreenState
import com.ralvalix.barcodescanner.qrcodereader.data.NavigationResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jh.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uf.ResultInitialCommand
import vh.RemoteConfigRepository

@HiltViewModel
class BrivoFenViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {

    private val _navigationResultStateFlow =
        MutableStateFlow<NavigationResultState>(NavigationResultState.BackPress)
    val navigationResultFlow = _navigationResultStateFlow.asStateFlow()

    /**
     * Code that reads this field before anything assigns it gets FromScreenScan.
     */
    var fromScreen: FromScreenState = FromScreenState.FromScreenScan

    override fun initialize() {
        updateState(ResultInitialCommand)
    }
}
