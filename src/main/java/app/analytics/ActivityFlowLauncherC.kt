/*
 * Runs step-two collection of the scan flow, which may be any Flow rather than a SharedFlow, while
 * the activity is at least in the given state.
 */
package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import melbenex.recoveryfilez.BaseActivity
import androidx.lifecycle.repeatOnLifecycle

suspend fun AppCompatActivity.activityFlowLauncherC(state: Lifecycle.State, scanFlow: Flow<*>, activity: BaseActivity){
    this.repeatOnLifecycle(state) {
        stepTwoCollector(scanFlow,activity)
    }
}
