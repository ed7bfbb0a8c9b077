// Stand-in for Google Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String orderId;
    private final List<String> products;
    private final String purchaseToken;

    /**
     * Play Billing builds a Purchase from the purchase JSON and its signature, not from these
     * three values.
     */
    public Purchase(String orderId, List<String> products, String purchaseToken) {
        this.orderId = orderId;
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", products=" + products + ", purchaseToken=" + purchaseToken + "}";
    }
}
