/*
 * Holds the batch screen's state. The loading flag is a StateFlow that replays its latest value to
 * new collectors, and two SharedFlows carry one-off "code exists" and updated-list events. The
 * mutable sources are public so the job functions in this package can emit into them, while the
 * fragment collects the read-only views.
 */
package app.batchscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BatchScanViewModel @Inject constructor() : ViewModel() {
    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Default MutableSharedFlow has no replay or buffer, so an event emitted with no collector is
     * lost.
     */
    val existsEvents = MutableSharedFlow<Boolean>()
    val existsFlow: SharedFlow<Boolean> = existsEvents.asSharedFlow()

    val itemsEvents = MutableSharedFlow<List<ItemCode>>()
    val itemsFlow: SharedFlow<List<ItemCode>> = itemsEvents.asSharedFlow()

    fun setLoading(show: Boolean) {
        // Launches the emission so non-suspending callers can change the flag.
        viewModelScope.launch { setLoadingJob(show) }
    }
}
