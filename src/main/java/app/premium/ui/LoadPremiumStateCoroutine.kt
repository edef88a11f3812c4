/*
 * Waits for the delay held by the activity's firstLazyView, then runs ShowCloseButtonCoroutine on
 * the main dispatcher.
 */
package app.premium.ui

import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadPremiumStateCoroutine(
    private val activity: UpgradePremiumActivity
) {


    suspend operator fun invoke() {
        // The value is read once, before waiting, so later changes do not alter this delay.
        val delayMs = activity.firstLazyView.value.toLong()
        delay(delayMs)

        withContext(Dispatchers.Main) {
            ShowCloseButtonCoroutine(activity, null).invokeSuspend(Unit)
        }
    }

}
