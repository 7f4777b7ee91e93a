// A stand-in for Google Play Billing's BillingClient. The billing library is a client of the
// Play Store app, and no Play Store runs here, so this client answers from PlayStore (the
// stand-in's own store): it connects, lists the app's products with their prices, and answers
// unpaid, because the store holds no purchase and a purchase flow is never completed.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    /**
     * Like the library, every answer is delivered later on the main thread, never inside the call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady: Boolean = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Answers with the store's listing of each requested product; ids the store does not list are
     * left out, as Play leaves out unpublished products.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.mapNotNull { PlayStore.productDetails(it.productId, it.productType) }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details.toMutableList()) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = PlayStore.purchasesOfType(params.productType)
        mainHandler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned.toMutableList()) }
    }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        val history = PlayStore.purchasesOfType(params.productType)
            .map { PurchaseHistoryRecord(it.products, it.purchaseToken) }
        mainHandler.post { listener.onPurchaseHistoryResponse(BillingResult(BillingResponseCode.OK), history.toMutableList()) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = PlayStore.purchases.firstOrNull { it.purchaseToken == params.purchaseToken }
        val code = if (purchase == null) BillingResponseCode.ITEM_NOT_OWNED else BillingResponseCode.OK
        purchase?.isAcknowledged = true
        mainHandler.post { listener.onAcknowledgePurchaseResponse(BillingResult(code)) }
    }

    /**
     * The purchase sheet is the Play Store's, so nothing can be bought here: the flow starts and
     * ends as if the user closed the sheet. A product the store already holds a purchase of is
     * answered as already owned, as Play does.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val result = if (PlayStore.purchases.any { productId in it.products }) {
            BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "The item is already owned.")
        } else {
            BillingResult(BillingResponseCode.USER_CANCELED, "No Play Store runs here, so the purchase was not made.")
        }
        mainHandler.post { purchasesUpdatedListener?.onPurchasesUpdated(result, null) }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /** Pending purchases need a store that completes them later; none does here. */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
