/*
 * Copies a billing Purchase into a fixed snapshot of fields, with the signature check result
 * supplied by the caller and the original JSON encoded in the given charset.
 */
package com.garbevel.nsGooglePlay

import com.android.billingclient.api.Purchase
import java.nio.charset.Charset

class NsPurchase(
    p: Purchase,
    val signatureOk: Boolean,
    charset: Charset = localizedItemsEncoding
) {
    val orderID: String? = p.orderId
    val packageID: String = p.packageName
    val productIds: Array<String> = p.products.toTypedArray()
    val quantity: Int = p.quantity
    val purchaseTime: Long = p.purchaseTime
    val purchaseState: Int = p.purchaseState
    val purchaseToken: String = p.purchaseToken
    val json: ByteArray = p.originalJson.toByteArray(charset)
    val signature: String = p.signature
    val isAcknowledged: Boolean = p.isAcknowledged
    val isAutoRenewing: Boolean = p.isAutoRenewing
    /**
     * Both ids are null when the purchase has no account identifiers.
     */
    val obfuscatedAccountId: String? = p.accountIdentifiers?.obfuscatedAccountId
    val obfuscatedProfileId: String? = p.accountIdentifiers?.obfuscatedProfileId
}
