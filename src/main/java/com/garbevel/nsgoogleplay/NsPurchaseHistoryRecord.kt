/*
 * Copies a billing Purchase's products, quantity, time, token, signature and charset-encoded
 * original JSON into a smaller history record.
 */
package com.garbevel.nsGooglePlay

import com.android.billingclient.api.Purchase
import java.nio.charset.Charset

class NsPurchaseHistoryRecord(
    p: Purchase,
    charset: Charset = localizedItemsEncoding
) {
    val productIds: Array<String> = p.products.toTypedArray()
    val quantity: Int = p.quantity
    val purchaseTime: Long = p.purchaseTime
    val purchaseToken: String = p.purchaseToken
    val json: ByteArray = p.originalJson.toByteArray(charset)
    val signature: String = p.signature
}
