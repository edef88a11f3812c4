/*
 * Keeps a state collector running for the activity only while it is at least in the given
 * lifecycle state.
 */
package app.scan.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class MainLifecycleStarter(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<*>,
    private val mainActivity: MainActivity,
) {
    suspend fun start() {
        // Each time the state is reached again a new collector starts, and it is cancelled on
        // dropping below the state; this call returns only once the activity is destroyed.
        activity.repeatOnLifecycle(state) {
            MainStateCollector(flow, mainActivity).collect()
        }
    }
}
