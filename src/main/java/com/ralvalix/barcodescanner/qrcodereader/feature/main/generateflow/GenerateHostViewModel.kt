/*
 * Host ViewModel for the generate flow, whose only behavior of its own is that initialize passes
 * GenerateInitialCommand to the inherited updateState; everything else comes from BaseViewModel.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.generateflow

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jh.BaseViewModel
import vh.RemoteConfigRepository
import bf.GenerateInitialCommand

@HiltViewModel
class GenerateHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {

    override fun initialize() {
        updateState(GenerateInitialCommand)
    }
}
