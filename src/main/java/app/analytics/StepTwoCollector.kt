/*
 * Feeds each scan-flow value to an activity event action for step 2, and returns if the flow
 * completes.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import melbenex.recoveryfilez.BaseActivity

suspend fun stepTwoCollector(scanFlow: Flow<*>, activity: BaseActivity) {
    scanFlow.collect(ActivityEventAction(activity,2))
}
