package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import dm.x0_2
import melbenex.recoveryfilez.BaseActivity
import lifecycle.LifecycleRepeatHelper

suspend fun AppCompatActivity.activityFlowLauncherB(state: Lifecycle.State, scanFlow: x0_2<*>, activity: BaseActivity){
    // Step 1 runs inside the helper block, bound to this receiver's lifecycle and state.
    LifecycleRepeatHelper.repeatOnLifecycle(this, state) {
        stepOneCollector(scanFlow,activity)
    }
}
