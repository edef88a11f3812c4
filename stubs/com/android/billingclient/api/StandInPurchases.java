// Part of the Google Play Billing stand-in (no such class in the real library): the purchases that
// the stand-in store knows. It starts empty, so the user is unpaid; only a test's own call to
// addPurchase puts a purchase there.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInPurchases {
    private static final List<Purchase> purchases = new ArrayList<>();

    private StandInPurchases() {
    }

    /** Adds a bought, not yet acknowledged purchase of productId (type "inapp" or "subs"). */
    public static synchronized Purchase addPurchase(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, "stand-in-token-" + (purchases.size() + 1));
        purchases.add(purchase);
        return purchase;
    }

    public static synchronized void clear() {
        purchases.clear();
    }

    static synchronized List<Purchase> ofType(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized List<Purchase> ofProduct(String productId) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized void acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
    }
}
