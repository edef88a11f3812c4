/*
 * Holds state and one-shot signals that the main screens share, each exposed as a read-only flow
 * backed by a private mutable one. State such as the splash state, the loading flag and the
 * selected item lives in StateFlows, which replay their latest value to new collectors. Events,
 * navigation, refresh and dismiss signals go through SharedFlows that have no replay. The setters
 * launch in viewModelScope, so their emissions stop once the ViewModel is cleared.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvalix.barcodescanner.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import jh.BaseViewModel
import vh.RemoteConfigRepository
import te.MainEvent
import te.MainNavigation
import te.ItemCodeState
import te.SplashState
import af.InitialCommand

@HiltViewModel
class MainSharedViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {

    /**
     * There is no replay buffer, so an event emitted while nothing is collecting is lost; screens
     * must start collecting before sendEvent is called.
     */
    private val eventChannel = MutableSharedFlow<MainEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    private val navigationChannel = MutableSharedFlow<MainNavigation>()
    val navigationFlow = navigationChannel.asSharedFlow()

    private val _splashState = MutableStateFlow<SplashState>(SplashState.Idle)
    val splashStateFlow = _splashState.asStateFlow()

    private val refreshChannel = MutableSharedFlow<Boolean>()
    val refreshFlow = refreshChannel.asSharedFlow()

    /**
     * Starts as true, so collectors see a loading state until setLoading(false) runs.
     */
    private val _loadingState = MutableStateFlow(true)
    val loadingStateFlow = _loadingState.asStateFlow()

    /**
     * A plain field rather than a flow, so no collector is told when it changes.
     */
    var searchQuery = ""

    private val _itemCodeState = MutableStateFlow<ItemCodeState>(ItemCodeState.Empty())
    val itemCodeStateFlow = _itemCodeState.asStateFlow()

    private val dismissChannel = MutableSharedFlow<Unit>()
    val dismissFlow = dismissChannel.asSharedFlow()

    override fun initialize() {
        updateState(InitialCommand)
    }

    fun sendEvent(event: MainEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    fun setLoading(loading: Boolean) {
        viewModelScope.launch { _loadingState.emit(loading) }
    }

    fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch { refreshChannel.emit(refreshing) }
    }

    fun postItemCode(itemCode: ItemCode) {
        _itemCodeState.value = ItemCodeState.Selected(itemCode)
    }
}
