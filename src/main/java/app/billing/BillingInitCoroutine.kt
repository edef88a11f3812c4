/*
 * Runs after billing setup finishes. It puts the loading and restore flows into their starting
 * states and starts detail queries for the one-time "vip_upgrade" product and the
 * "subs_qrx2_1year" subscription. It then waits on the in-app purchase history to record an
 * ad-removal purchase, and finally asks for current subscription purchases. Each asynchronous
 * reply goes to a BillingCallback with its own integer tag, so one callback class can tell the
 * three replies apart. Every client call is skipped while billingClient is null.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory

internal suspend fun BillingInitCoroutine(
    controller: BillingController
) {
    Log.d("billing", "onBillingSetupFinished:")

    // This is set before the query is sent, so the state is already in place when the callback
    // runs.
    controller.loadingFlow.value = LoadingState.instance
    val params = QueryProductDetailsParams.Product.newBuilder()
        .apply {
            setProductId("vip_upgrade")
            setProductType(BillingClient.ProductType.INAPP)
        }
        .build()
    val paramsList = listOf(params)

    val queryProductDetailsParams = QueryProductDetailsParams
        .newBuilder()
        .setProductList(paramsList)
        .build()
    // This call returns at once, and its reply arrives on the callback tagged 1.
    controller.billingClient?.queryProductDetailsAsync(
        queryProductDetailsParams,
        BillingCallback(
            controller,
            1
        )
    )

    controller.restoreFlow.value = RestoreState.instance

    val subsParams = QueryProductDetailsParams.Product.newBuilder()
        .apply {
            setProductId("subs_qrx2_1year")
            setProductType(BillingClient.ProductType.SUBS)
        }
        .build()
    val subsParamsList = listOf(subsParams)

    val subsQueryProductDetailsParams = QueryProductDetailsParams
        .newBuilder()
        .setProductList(subsParamsList)
        .build()
    controller.billingClient?.queryProductDetailsAsync(
        subsQueryProductDetailsParams,
        BillingCallback(
            controller,
            0
        )
    )

    // Unlike the other calls, this suspending extension waits for its answer, so the coroutine
    // pauses here. A null result means the client was null.
    val result = controller
        .billingClient
        ?.queryPurchaseHistory(BillingClient.ProductType.INAPP)

    if (result != null) {
        val records = result.purchaseHistoryRecordList
        // Code 0 is BillingResponseCode.OK, and the records of any other response are ignored.
        // Each matching record repeats the same marking call.
        if (records != null && result.billingResult.responseCode == 0) {
            records.forEach {
                if (it.products.contains("vip_upgrade")) {
                    controller
                        .preferences
                        .markUserPaidToRemoveAds()
                }
            }
        }
    }
    // Current subscription purchases come back on the callback tagged 2.
    controller.billingClient?.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .apply {
                setProductType(BillingClient.ProductType.SUBS)
            }
            .build(),
        BillingCallback(controller, 2)
    )
}
