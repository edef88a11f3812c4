package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Answers to BillingController's queries, by kind: 1 the remove-ads item, 0 the yearly
 * subscription offer (shown on the premium screen), 2 the subscriptions already bought
 * (restored into the stored paid flag), 3 the subscription offer to buy from activity.
 */
class BillingCallback @JvmOverloads constructor(
    private val controller: BillingController,
    private val kind: Int,
    private val activity: Activity? = null
) : ProductDetailsResponseListener, PurchasesResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            controller.loadingFlow.value = ErrorState.instance
            return
        }
        val details = productDetailsList.firstOrNull() ?: return
        val offer = details.subscriptionOfferDetails?.firstOrNull()
        when (kind) {
            0 -> if (offer != null) controller.restoreFlow.value = ProductDetailsLoaded(offer.pricingPhases)
            3 -> if (offer != null && activity != null) {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offer.offerToken)
                    .build()
                controller.billingClient?.launchBillingFlow(
                    activity,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
                )
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        if (purchases.any { it.purchaseState == 1 && it.products.contains("subs_qrx2_1year") }) {
            controller.preferences.setUserPaidToSubscribed(true)
        }
    }
}
