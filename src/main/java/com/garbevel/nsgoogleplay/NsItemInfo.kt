/*
 * Flattens a billing ProductDetails into plain fields, encoding its text as bytes in the given
 * charset and taking prices from whichever offer exists.
 */
package com.garbevel.nsGooglePlay

import com.android.billingclient.api.ProductDetails
import java.nio.charset.Charset

class NsItemInfo(
    productDetails: ProductDetails,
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
     * Last pricing phase of the first subscription offer; null for products without subscription
     * offers.
     */
    private val pricingPhase = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
    private val oneTimeOffer = productDetails.oneTimePurchaseOfferDetails

    init {
        productID = productDetails.productId
        type = productDetails.productType
        // A one-time offer wins over the subscription phase; with neither, this is an empty byte
        // array.
        price = (oneTimeOffer?.formattedPrice ?: pricingPhase?.formattedPrice ?: "").toByteArray(charset)
        title = productDetails.title.toByteArray(charset)
        description = productDetails.description.toByteArray(charset)
        currencyCode = (oneTimeOffer?.priceCurrencyCode ?: pricingPhase?.priceCurrencyCode ?: "").toByteArray(charset)
        // Same fallback order as price, ending at 0 when there is no offer.
        priceMicros = oneTimeOffer?.priceAmountMicros ?: pricingPhase?.priceAmountMicros ?: 0L
    }
}
