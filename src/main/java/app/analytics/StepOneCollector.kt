package app.analytics

import dm.x0_2
import melbenex.recoveryfilez.BaseActivity

/**
 * Step index 1 pairs with activityFlowLauncherB; keep indices distinct per launcher.
 */
suspend fun stepOneCollector(scanFlow: x0_2<*>, activity: BaseActivity) {
    scanFlow.b(ActivityEventAction(activity,1))
}
