// Stand-in for Google Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx, not
// served here): the purchase history lookup as a suspend call.
@file:JvmName("BillingKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)

suspend fun BillingClient.queryPurchaseHistory(productType: String): PurchaseHistoryResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()) { result, records ->
            continuation.resume(PurchaseHistoryResult(result, records))
        }
    }
