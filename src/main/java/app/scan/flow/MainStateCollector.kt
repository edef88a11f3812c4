/*
 * Collects the shared flow, passing every value to a ScreenStateCollector built with the activity
 * and 0.
 */
package app.scan.flow

import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class MainStateCollector(
    private val flow: SharedFlow<*>,
    private val activity: MainActivity,
) {
    /**
     * Never returns normally, since SharedFlow collection ends only when cancelled.
     */
    suspend fun collect(): Nothing {
        flow.collect(ScreenStateCollector(activity, 0))
    }
}
