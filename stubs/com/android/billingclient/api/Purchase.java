// Stand-in for com.android.billingclient.api.Purchase (Play Billing 5+): an owned product. The
// stand-in client only makes one when a test buys a product (BillingClient.purchaseForTest).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final List<String> products;

    Purchase(String productId) {
        this.products = Collections.singletonList(productId);
    }

    @NonNull
    public List<String> getProducts() {
        return products;
    }

    /**
     * Never PENDING, unlike the library.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
