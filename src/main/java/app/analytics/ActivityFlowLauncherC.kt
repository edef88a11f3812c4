package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import dm.h0_2
import melbenex.recoveryfilez.BaseActivity
import lifecycle.LifecycleRepeatHelper

suspend fun AppCompatActivity.activityFlowLauncherC(state: Lifecycle.State, scanFlow: h0_2<*>, activity: BaseActivity){
    // Same pattern as A and B, but collects from an h0_2 flow instead.
    LifecycleRepeatHelper.repeatOnLifecycle(this, state) {
        stepTwoCollector(scanFlow,activity)
    }
}
