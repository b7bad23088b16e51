/*
 * Maps the SDK payment type onto the base API type, one branch per case; only Classic carries
 * data, with its order id rewrapped.
 */
package com.yandex.pay.base.converters

import com.yandex.pay.base.api.OrderId
import com.yandex.pay.base.api.bolt.PaymentType

fun com.yandex.pay.PaymentType.toBasePaymentType(): PaymentType = when (this) {
    com.yandex.pay.PaymentType.Checkout -> PaymentType.Checkout
    is com.yandex.pay.PaymentType.Classic -> PaymentType.Classic(OrderId(orderId.value))
    com.yandex.pay.PaymentType.InApp -> PaymentType.InApp
}
