// Stand-in for the Google Play Billing client's Purchase and ProductDetails (see BillingClient.kt):
// the fields nsGooglePlay reads. A Purchase takes its fields from its originalJson, the text that
// its signature covers.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Fields are read from originalJson, but products holds only the single productId field, where the
 * library also reads a productIds array.
 */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String? = json.optString("orderId", null)
    val packageName: String = json.optString("packageName")
    val products: List<String> = listOf(json.optString("productId"))
    val quantity: Int = json.optInt("quantity", 1)
    val purchaseTime: Long = json.optLong("purchaseTime")
    val purchaseState: Int = json.optInt("purchaseState")
    val purchaseToken: String = json.optString("purchaseToken")
    /**
     * This is writable here so the stub's acknowledgePurchase can set it, while the library's
     * value is read-only.
     */
    var isAcknowledged: Boolean = json.optBoolean("acknowledged")
    val isAutoRenewing: Boolean = json.optBoolean("autoRenewing")
    val accountIdentifiers: AccountIdentifiers? = json.optString("obfuscatedAccountId", null)?.let {
        AccountIdentifiers(it, json.optString("obfuscatedProfileId", null))
    }
}

class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val description: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null
) {
    val oneTimePurchaseOfferDetailsList: List<OneTimePurchaseOfferDetails>?
        get() = oneTimePurchaseOfferDetails?.let { listOf(it) }

    class OneTimePurchaseOfferDetails(
        val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String, val offerToken: String)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}
