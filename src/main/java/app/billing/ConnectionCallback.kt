package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Connection of BillingController's client (connectIfNeeded): once set up, the products are asked
 * for and the purchases restored (BillingInitCoroutine); a failed or lost connection may be asked
 * for again.
 */
class ConnectionCallback(private val controller: BillingController) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            MainScope().launch { BillingInitCoroutine(controller) }
        } else {
            controller.connectionRequested = false
            controller.loadingFlow.value = ErrorState.instance
        }
    }

    override fun onBillingServiceDisconnected() {
        controller.connectionRequested = false
        controller.purchaseEvents.value = DisconnectEvent.instance
    }
}
