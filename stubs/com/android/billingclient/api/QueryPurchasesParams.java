// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Play Billing 5+): the product
// type whose owned purchases to query.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public QueryPurchasesParams build() {
            // A product type that was never set stays null here; the library's build() throws.
            return new QueryPurchasesParams(productType);
        }
    }
}
