/*
 * Feeds each shared scan-flow value to an activity event action for step 1, and never returns
 * normally.
 */
package app.analytics

import kotlinx.coroutines.flow.SharedFlow
import melbenex.recoveryfilez.BaseActivity

suspend fun stepOneCollector(scanFlow: SharedFlow<*>, activity: BaseActivity) {
    scanFlow.collect(ActivityEventAction(activity,1))
}
