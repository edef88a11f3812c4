/*
 * Host ViewModel for the main flow, which keeps the scanned item list as a StateFlow, an event
 * stream with no replay, and plain in-memory flags and a title. initialize hands
 * MainHostInitialCommand to the inherited updateState.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.mainFlow

import androidx.lifecycle.SavedStateHandle
import com.ralvalix.barcodescanner.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jh.AppPreferences
import jh.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mf.MainHostInitialCommand
import vh.RemoteConfigRepository

@HiltViewModel
class MainHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    private val appPreferences: AppPreferences,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {

    var isLoaded = false
    var isReady = false

    private val eventChannel = MutableSharedFlow<Any?>()
    val eventFlow = eventChannel.asSharedFlow()

    private val _itemsState = MutableStateFlow<ArrayList<ItemCode>>(arrayListOf())
    val itemsStateFlow = _itemsState.asStateFlow()

    var currentTitle: String = ""

    override fun initialize() {
        updateState(MainHostInitialCommand)
    }

    /**
     * A StateFlow skips any value equal to its current one, so collectors are not notified when
     * the new list has the same contents as the current one, including when it is the same
     * instance mutated in place.
     */
    fun submitList(list: ArrayList<ItemCode>) {
        viewModelScope.launch { _itemsState.emit(list) }
    }
}
