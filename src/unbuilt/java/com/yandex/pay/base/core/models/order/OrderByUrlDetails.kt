/*
 * Groups an order's identifiers, currency, cart, metadata, required fields, payment method choices
 * and optional discounts into one immutable value, and derives a list of discount slugs from the
 * nullable discount data.
 */
package com.yandex.pay.base.core.models.order

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.api.Metadata
import com.yandex.pay.base.api.OrderId
import com.yandex.pay.base.core.models.discounts.Discounts
import com.yandex.pay.base.core.models.renderdetails.Cart
import com.yandex.pay.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.core.network.models.PaymentMethod
import com.yandex.pay.core.network.models.order.CheckoutOrderId
import com.yandex.pay.core.network.models.paymentsheet.PaymentMethodType
import com.yandex.pay.core.utils.ext.addIfNotNull

/**
 * The private constructor keeps code outside this class from building instances directly.
 */
internal data class OrderByUrlDetails private constructor(
    public val orderId: OrderId,
    public val paymentMethod: PaymentMethod?,
    public val checkoutOrderId: CheckoutOrderId,
    public val currencyCode: CurrencyCode,
    public val cart: Cart,
    public val metadata: Metadata?,
    public val requiredFields: RequiredFields,
    public val availablePaymentMethods: Set<PaymentMethodType>,
    public val discounts: Discounts?,
    public val isPrepayment: Boolean,
    public val preselectedConstructor: String?,
) {
    /**
     * The returned list never holds nulls, because filterNotNull runs after the slug is added.
     */
    public fun extractDiscountSlugs(): List<DiscountSlug> = mutableListOf<DiscountSlug?>().apply {
        // Any null link from discounts through discountMethods and splitDiscount to slug makes
        // this expression null.
        addIfNotNull(discounts?.discountMethods?.splitDiscount?.slug)
    }.filterNotNull()
}
