// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which is a store
// service and is not rebuilt: only the members that nsGooglePlay calls, written from those calls.
// It answers from PlayStore, which is empty (unpaid): the user owns nothing, no product is offered
// and a purchase flow ends with USER_CANCELED. Callbacks run at once on the caller's thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

/**
 * What the stand-in store holds for this user. Empty unless a test fills it: [paid] names the
 * purchase that a billing flow for a product id completes with.
 */
object PlayStore {
    @JvmField val products = mutableListOf<ProductDetails>()
    @JvmField val owned = mutableListOf<Purchase>()
    @JvmField val paid = mutableMapOf<String, Purchase>()
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class QueryProductDetailsResult(val productDetailsList: List<ProductDetails>)

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener!!)
    }

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(ok())
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = PlayStore.products.filter { p ->
            params.productList.any { it.productId == p.productId && it.productType == p.productType }
        }
        listener.onProductDetailsResponse(ok(), QueryProductDetailsResult(found))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val type = PlayStore.products.filter { it.productType == params.productType }.map { it.productId }
        listener.onQueryPurchasesResponse(ok(), PlayStore.owned.filter { it.products.any(type::contains) }.toMutableList())
    }

    /** The flow "launches"; its outcome goes to the PurchasesUpdatedListener. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = PlayStore.paid[params.productDetailsParamsList.first().productDetails.productId]
        if (purchase == null) {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "no payment made"), null)
        } else {
            PlayStore.owned.add(purchase)
            listener.onPurchasesUpdated(ok(), mutableListOf(purchase))
        }
        return ok()
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val purchase = owned(params.purchaseToken)
        purchase?.let { PlayStore.owned.remove(it) }
        listener.onConsumeResponse(ownedResult(purchase), params.purchaseToken)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = owned(params.purchaseToken)
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(ownedResult(purchase))
    }

    private fun ok() = BillingResult(BillingResponseCode.OK, "")

    private fun owned(token: String) = PlayStore.owned.find { it.purchaseToken == token }

    private fun ownedResult(purchase: Purchase?) =
        if (purchase != null) ok() else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "item not owned")

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
