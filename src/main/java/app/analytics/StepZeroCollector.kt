package app.analytics

import dm.x0_2
import melbenex.recoveryfilez.BaseActivity

/**
 * Step index 0 pairs with activityFlowLauncherA; B and C pass 1 and 2.
 */
suspend fun stepZeroCollector(scanFlow: x0_2<*>, activity: BaseActivity) {
    scanFlow.b(ActivityEventAction(activity,0))
}
