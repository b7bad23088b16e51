/*
 * Maps the SDK payment cart onto the base API bolt cart, turning each item into a base product in
 * the same order.
 */
package com.yandex.pay.base.converters

import com.yandex.pay.Product
import com.yandex.pay.base.api.bolt.PaymentCart
import com.yandex.pay.base.api.bolt.Quantity

fun com.yandex.pay.PaymentCart.toBasePaymentCart() = PaymentCart(
    items.map { it.toBaseProduct() },
)

fun Product.toBaseProduct() = com.yandex.pay.base.api.bolt.Product(
    id,
    total,
    Quantity(quantity.count),
)
