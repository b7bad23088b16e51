/*
 * Serializable order-details payload: three properties map to snake_case JSON names, while cart
 * keeps its own name.
 */
package com.yandex.pay.core.network.models

import com.yandex.pay.core.network.models.api.CurrencyCodeDto
import com.yandex.pay.core.network.models.order.CheckoutOrderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the four fields is missing.
 */
@Serializable
internal class CreateOrderDetailsDto(
    @SerialName("order_id") val orderId: String,
    @SerialName("checkout_order_id") val checkoutOrderId: CheckoutOrderId,
    val cart: CartDto,
    @SerialName("currency_code") val currencyCode: CurrencyCodeDto,
)
