// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 5+): hears the
// end of each billing flow, and every new purchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResult,
                            @Nullable List<Purchase> purchases);
}
