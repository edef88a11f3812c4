/*
 * Waits half a second, then starts the activity's animator, doing nothing if the animator is null.
 */
package app.premium.ui

import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.delay

class StartAnimatorCoroutine(
    private val activity: UpgradePremiumActivity
) {


    suspend operator fun invoke() {
        delay(500)

        activity.animator?.start()
    }

}
