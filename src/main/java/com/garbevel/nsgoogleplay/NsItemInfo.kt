package com.garbevel.nsGooglePlay

import com.android.billingclient.api.ProductDetails
import java.nio.charset.Charset

class NsItemInfo(
    s: ProductDetails,
    charset: Charset = localizedItemsEncoding
) {
    var productID: String
    var type: String
    var price: ByteArray
    var title: ByteArray
    var description: ByteArray
    var currencyCode: ByteArray
    var priceMicros: Long

    /**
     * Last pricing phase of the first subscription offer; it is used only when there is no
     * one-time offer.
     */
    private val pricingPhase = s.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
    private val oneTimeOffer = s.oneTimePurchaseOfferDetails

    init {
        productID = s.productId
        type = s.productType
        // With neither offer, price and currency become empty byte arrays and priceMicros becomes
        // 0.
        price = (oneTimeOffer?.formattedPrice ?: pricingPhase?.formattedPrice ?: "").toByteArray(charset)
        title = s.title.toByteArray(charset)
        description = s.description.toByteArray(charset)
        currencyCode = (oneTimeOffer?.priceCurrencyCode ?: pricingPhase?.priceCurrencyCode ?: "").toByteArray(charset)
        priceMicros = oneTimeOffer?.priceAmountMicros ?: pricingPhase?.priceAmountMicros ?: 0L
    }
}
