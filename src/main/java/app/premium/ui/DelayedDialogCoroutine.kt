/*
 * Waits one second, then runs a PremiumActivityCallback on the activity unless the activity is
 * destroyed or finishing.
 */
package app.premium.ui

import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDialogCoroutine(
    private val activity: UpgradePremiumActivity
) : suspend (CoroutineScope) -> Unit {


    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000)

        // The callback is built before the liveness check, so it is created even when it will not
        // run.
        val callback = PremiumActivityCallback(activity, 0)
        // Only run while the activity is still alive.
        if (!activity.isDestroyed && !activity.isFinishing) {
            callback(activity)
        }
    }

}
