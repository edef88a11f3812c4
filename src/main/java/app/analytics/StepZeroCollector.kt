/*
 * Feeds each shared scan-flow value to an activity event action for step 0, and never returns
 * normally.
 */
package app.analytics

import kotlinx.coroutines.flow.SharedFlow
import melbenex.recoveryfilez.BaseActivity

suspend fun stepZeroCollector(scanFlow: SharedFlow<*>, activity: BaseActivity) {
    scanFlow.collect(ActivityEventAction(activity,0))
}
