/*
 * Acts as an (Activity) -> Unit function, so it can be handed to code that runs activity
 * callbacks. Each call asks the premium activity's purchase manager to connect if needed.
 */
package app.premium.ui

import android.app.Activity
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity

/**
 * Run by DelayedDialogCoroutine a second after the premium screen's connection flow changed: the
 * billing connection, which the offer and the purchase need, is asked for again if it is down.
 */
class PremiumActivityCallback(
    private val premiumActivity: UpgradePremiumActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        premiumActivity.inAppPurchaseManager.connectIfNeeded()
    }
}
