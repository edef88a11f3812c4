/*
 * Holds the result flow's shared state. navigationResultFlow starts at BackPress and is
 * overwritten by BrivoFenFragment and NavigationResultEmitter. fromScreenState keeps its scan
 * default until the fragment copies in its argument.
 */
package brivofen

import androidx.lifecycle.SavedStateHandle
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.NavigationResultState
import th.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics.BaseViewModel

@HiltViewModel
class BrivoFenViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {

    val navigationResultFlow = MutableStateFlow<NavigationResultState>(NavigationResultState.BackPress)
    /**
     * A read-only view of navigationResultFlow for collectors.
     */
    val navigationResults = navigationResultFlow.asStateFlow()
    var fromScreenState: FromScreenState = FromScreenState.FromScreenScan
    /**
     * BrivoFenFragment shows the result screen on ResultEvent.ShowDetail unless one is shown.
     */
    override fun loadInitialState() {
        dispatchEvent(ResultEvent.ShowDetail)
    }
}
