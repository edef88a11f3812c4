/*
 * Runs step-zero collection of the scan flow whenever the activity is at least in the given state,
 * and cancels it below that state.
 */
package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import melbenex.recoveryfilez.BaseActivity
import androidx.lifecycle.repeatOnLifecycle

suspend fun AppCompatActivity.activityFlowLauncherA(state: Lifecycle.State, scanFlow: SharedFlow<*>, activity: BaseActivity){
    this.repeatOnLifecycle(state) {
        stepZeroCollector(scanFlow,activity)
    }
}
