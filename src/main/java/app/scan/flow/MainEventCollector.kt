/*
 * Collects the shared flow, passing every value to a ScreenStateCollector built with the activity
 * and 1.
 */
package app.scan.flow

import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class MainEventCollector(
    private val flow: SharedFlow<*>,
    private val activity: MainActivity,
) {
    /**
     * Returns Nothing because collecting a SharedFlow never finishes; only cancellation ends it.
     */
    suspend fun collect(): Nothing {
        flow.collect(ScreenStateCollector(activity, 1))
    }
}
