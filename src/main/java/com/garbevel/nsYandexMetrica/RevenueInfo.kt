/*
 * Bundles an amount in micros with currency, quantity and optional payload, product id and
 * receipt.
 */
package com.garbevel.nsYandexMetrica

data class RevenueInfo(
    val payload: String?,
    val productId: String?,
    val quantity: Int,
    val receipt: Receipt?,
    val micros: Long,
    val currency: String
)
