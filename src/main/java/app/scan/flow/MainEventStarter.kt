/*
 * Runs the event collector whenever the activity is at least in the given lifecycle state, and
 * cancels it when the activity falls below that state.
 */
package app.scan.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class MainEventStarter(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<*>,
    private val mainActivity: MainActivity,
) {
    suspend fun start() {
        // Suspends until the activity is destroyed and builds a fresh collector on each restart,
        // so values sent while stopped are missed unless the flow replays them.
        activity.repeatOnLifecycle(state) {
            MainEventCollector(flow, mainActivity).collect()
        }
    }
}
