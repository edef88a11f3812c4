package app.analytics

import dm.h0_2
import melbenex.recoveryfilez.BaseActivity

/**
 * Step index 2 pairs with activityFlowLauncherC; this one takes h0_2, not x0_2.
 */
suspend fun stepTwoCollector(scanFlow: h0_2<*>, activity: BaseActivity) {
    scanFlow.b(ActivityEventAction(activity,2))
}
