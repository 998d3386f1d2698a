// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing 5+): what a billing
// flow offers to buy. As in the real library, a subscription needs the token of one of its offers.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    private BillingFlowParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        private Builder() {
        }

        @NonNull
        public Builder setProductDetailsParamsList(
                @NonNull List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            if (productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the product to buy are required.");
            }
            // The built params keep none of the product details or offer tokens in this stub,
            // unlike the library's; the launchBillingFlow shown never reads them.
            return new BillingFlowParams();
        }
    }

    public static final class ProductDetailsParams {
        private ProductDetailsParams() {
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            private Builder() {
            }

            @NonNull
            public Builder setProductDetails(@NonNull ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            @NonNull
            public Builder setOfferToken(@NonNull String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            @NonNull
            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException("ProductDetails are required.");
                }
                if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())
                        && offerToken == null) {
                    throw new IllegalArgumentException("A subscription needs an offer token.");
                }
                // Only the two checks above are made here; the result carries neither the product
                // details nor the offer token.
                return new ProductDetailsParams();
            }
        }
    }
}
