// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 5+). There is no Play
// Store here: nothing is owned and every billing flow ends without a purchase (USER_CANCELED).
// Product details answer for every queried product id, with a fixed price. Only a test's own call
// to purchaseForTest makes a product owned; that purchase then reaches the app through the
// client's PurchasesUpdatedListener, as a real purchase would, and later purchase queries find it.
// Owned products are kept in the app's own shared preferences.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Only the codes this stub returns; the library defines more.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private static final String OWNED_PREFS = "billing_stand_in_owned";
    private static final List<BillingClient> CONNECTED = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context.getApplicationContext());
    }

    /**
     * For tests only: the user buys productId (of productType, INAPP or SUBS). The product
     * becomes owned for this app, and every connected client of the app reports the purchase to
     * its PurchasesUpdatedListener on the main thread.
     */
    @VisibleForTesting
    public static void purchaseForTest(@NonNull Context context, @NonNull String productId,
                                       @NonNull String productType) {
        Context app = context.getApplicationContext();
        SharedPreferences owned = app.getSharedPreferences(OWNED_PREFS, Context.MODE_PRIVATE);
        Set<String> ids = new HashSet<>(owned.getStringSet(productType, Collections.emptySet()));
        ids.add(productId);
        owned.edit().putStringSet(productType, ids).commit();

        List<Purchase> purchases = Collections.singletonList(new Purchase(productId));
        for (BillingClient client : connected()) {
            if (client.context == app) {
                post(() -> client.listener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK), purchases));
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds; onBillingServiceDisconnected is never called here.
     */
    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            synchronized (CONNECTED) {
                if (!CONNECTED.contains(this)) CONNECTED.add(this);
            }
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
        synchronized (CONNECTED) {
            CONNECTED.remove(this);
        }
    }

    /** Answers with details, and a price, for every product in the query. */
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
                                         @NonNull ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult result = result();
        post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    /** Answers with the products of that type a test has made owned; none otherwise. */
    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params,
                                    @NonNull PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            Set<String> ids = context.getSharedPreferences(OWNED_PREFS, Context.MODE_PRIVATE)
                    .getStringSet(params.productType, Collections.emptySet());
            for (String id : ids) purchases.add(new Purchase(id));
        }
        BillingResult result = result();
        post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /** Starts a flow that ends without a purchase: the listener hears USER_CANCELED. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity,
                                           @NonNull BillingFlowParams params) {
        BillingResult result = result();
        if (ready) {
            post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return result;
    }

    private BillingResult result() {
        return new BillingResult(ready ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static List<BillingClient> connected() {
        synchronized (CONNECTED) {
            return new ArrayList<>(CONNECTED);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            // Not recorded, and build doesn't require it, though the library's build throws
            // without it.
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required.");
            }
            return new BillingClient(context, listener);
        }
    }
}
