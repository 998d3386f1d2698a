package com.miritra.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.hadilq.liveevent.LiveEvent
import com.miritra.shared.managers.DataManager

/**
 * Keeps one Play Billing connection for the app while the observing activity lives: it connects
 * on create and ends the connection on destroy. Once connected it publishes the product details of
 * the in-app packs and of the subscription, and the purchases the user already owns; new purchases
 * arrive through purchasesUpdateLiveData.
 */
class BillingClientLifecycle private constructor(
    private val app: Application
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Every holder here is set with postValue, so observers see a new value later on the main
     * thread, not during the callback.
     */
    private val mSubPurchasesLiveData = MutableLiveData<List<Purchase>>()
    /**
     * A LiveEvent hands each list to an observer once, so a purchase is not handled again when an
     * observer resubscribes.
     */
    private val mPurchasesUpdateLiveData = LiveEvent<List<Purchase>>()
    private val mPurchasesLiveData = MutableLiveData<List<Purchase>>()
    private val mInAppSkusWithSkuDetails = MutableLiveData<List<ProductDetails>>()
    private val mSubSkusWithSkuDetails = MutableLiveData<List<ProductDetails>>()

    /** Owned subscriptions; the subscription is active when the first one is PURCHASED. */
    val subPurchasesLiveData: LiveData<List<Purchase>> get() = mSubPurchasesLiveData

    /** In-app purchases just made, each list delivered once. */
    val purchasesUpdateLiveData: LiveData<List<Purchase>> get() = mPurchasesUpdateLiveData

    /** Owned in-app purchases, as restored when the connection is made. */
    val purchasesLiveData: LiveData<List<Purchase>> get() = mPurchasesLiveData

    val inAppSkusWithSkuDetails: LiveData<List<ProductDetails>> get() = mInAppSkusWithSkuDetails

    val subSkusWithSkuDetails: LiveData<List<ProductDetails>> get() = mSubSkusWithSkuDetails

    /**
     * Null before onCreate and after onDestroy; queries and flows started then do nothing.
     */
    private var billingClient: BillingClient? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A client cannot be reconnected once its connection has ended, so every create makes a
        // new one.
        billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { it.startConnection(this) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropped after ending so later queries and flows find no client rather than an ended one.
        billingClient?.endConnection()
        billingClient = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing setup failed: ${billingResult.responseCode}")
            return
        }
        // The four queries run only after a successful setup; on failure nothing new is published
        // and values from an earlier connection stay.
        queryProductDetails(DataManager.getSkuList(), BillingClient.ProductType.INAPP, mInAppSkusWithSkuDetails)
        queryProductDetails(listOf(SUBSCRIPTION_PRODUCT_ID), BillingClient.ProductType.SUBS, mSubSkusWithSkuDetails)
        queryPurchases(BillingClient.ProductType.INAPP, mPurchasesLiveData)
        queryPurchases(BillingClient.ProductType.SUBS, mSubPurchasesLiveData)
    }

    override fun onBillingServiceDisconnected() {
        // The next activity create connects again.
        Log.w(TAG, "Billing service disconnected")
    }

    /**
     * Cancelled flows and errors also arrive here and only log. A purchase of the subscription
     * alone still posts an empty list to purchasesUpdateLiveData.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only in-app purchases go on; each is downloaded as a pack by its product id.
            mPurchasesUpdateLiveData.postValue(purchases.filter { SUBSCRIPTION_PRODUCT_ID !in it.products })
            // A new subscription changes the subscribed state, which comes from the owned
            // subscriptions.
            queryPurchases(BillingClient.ProductType.SUBS, mSubPurchasesLiveData)
        } else {
            Log.i(TAG, "Billing flow ended without a purchase: ${billingResult.responseCode}")
        }
    }

    /** Starts the purchase of an in-app product whose details have been published. */
    fun launchBillingFlowInApp(activity: Activity, productId: String, productType: String) {
        // Nothing starts when the details for this id and type have not arrived or their query
        // failed.
        val productDetails = findProductDetails(mInAppSkusWithSkuDetails, productId, productType) ?: return
        launchBillingFlow(
            activity,
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
    }

    /** Starts the purchase of a subscription whose details have been published, with its first offer. */
    fun launchBillingFlow(activity: Activity, productId: String, productType: String) {
        val productDetails = findProductDetails(mSubSkusWithSkuDetails, productId, productType) ?: return
        // Only the first offer is bought; a subscription with no offer cannot be started here.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (offerToken == null) {
            Log.w(TAG, "No subscription offer for $productId")
            return
        }
        launchBillingFlow(
            activity,
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
    }

    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams.ProductDetailsParams) {
        // Copied once so the readiness check and the launch use the same client.
        val client = billingClient
        if (client == null || !client.isReady) {
            Log.w(TAG, "Billing client is not ready")
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params))
            .build()
        val result = client.launchBillingFlow(activity, flowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing flow not started: ${result.responseCode}")
        }
    }

    private fun findProductDetails(
        liveData: LiveData<List<ProductDetails>>,
        productId: String,
        productType: String
    ): ProductDetails? {
        // An id matches only together with its product type. The first match wins, and there is
        // none while the list is unset.
        val productDetails = liveData.value?.firstOrNull {
            it.productId == productId && it.productType == productType
        }
        if (productDetails == null) Log.w(TAG, "No product details for $productId ($productType)")
        return productDetails
    }

    private fun queryProductDetails(
        productIds: List<String>,
        productType: String,
        target: MutableLiveData<List<ProductDetails>>
    ) {
        // The query needs at least one product.
        if (productIds.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()
        // With no client the query is dropped. A failed query leaves the previous list in place.
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                target.postValue(productDetailsList)
            } else {
                Log.w(TAG, "Product details query failed: ${billingResult.responseCode}")
            }
        }
    }

    private fun queryPurchases(productType: String, target: MutableLiveData<List<Purchase>>) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        // A failed query keeps the previously published purchases, so the subscribed state does
        // not reset on an error.
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                target.postValue(purchases)
            } else {
                Log.w(TAG, "Purchases query failed: ${billingResult.responseCode}")
            }
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"

        /** The subscription that unlocks every Graduation and Daily Challenge pack. */
        private const val SUBSCRIPTION_PRODUCT_ID = "access_all"

        /**
         * Volatile so the unlocked first read in getInstance sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /** One instance for the application. */
        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE?.takeIf { it.app === app } ?: synchronized(this) {
                // Checked again under the lock so two racing callers cannot build two instances; a
                // different Application replaces the held one.
                INSTANCE?.takeIf { it.app === app }
                    ?: BillingClientLifecycle(app).also { INSTANCE = it }
            }
    }
}
