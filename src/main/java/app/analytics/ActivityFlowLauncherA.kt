package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import dm.x0_2
import melbenex.recoveryfilez.BaseActivity
import lifecycle.LifecycleRepeatHelper

suspend fun AppCompatActivity.activityFlowLauncherA(state: Lifecycle.State, scanFlow: x0_2<*>, activity: BaseActivity){
    // The receiver supplies the lifecycle; activity is passed separately and may differ from it.
    LifecycleRepeatHelper.repeatOnLifecycle(this, state) {
        stepZeroCollector(scanFlow,activity)
    }
}
