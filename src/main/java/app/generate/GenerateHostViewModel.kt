/*
 * Supplies the host screen's view model, whose first load dispatches CodabarCreator, the event the
 * host fragment handles by closing when no editor is shown.
 */
package app.generate

import androidx.lifecycle.SavedStateHandle
import app.analytics.BaseViewModel
import th.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GenerateHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {
    override fun loadInitialState() {
        dispatchEvent(CodabarCreator)
    }
}
