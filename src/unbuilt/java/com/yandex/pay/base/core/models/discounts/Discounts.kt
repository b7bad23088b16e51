/*
 * Nested immutable discount models that keep rates and amounts as strings; DiscountMethod turns
 * its fractional rate into a percentage.
 */
package com.yandex.pay.base.core.models.discounts

import com.yandex.pay.base.core.models.order.DiscountSlug
import com.yandex.pay.core.utils.ext.toBigDecimalOrZero
import java.math.BigDecimal
import java.math.RoundingMode

internal data class Discounts(
    val maxDiscountRate: MaxDiscountRate,
    val discountMethods: DiscountMethods,
) {
    data class MaxDiscountRate(
        val value: String,
    )

    data class DiscountMethods(
        val splitDiscount: DiscountMethod? = null,
    )

    data class DiscountMethod(
        val slug: DiscountSlug,
        val rate: String,
        val cartItem: DiscountCartItem,
    ) {
        /**
         * Parses the rate with toBigDecimalOrZero and scales it by 100, e.g. "0.05" gives 5.00,
         * which then becomes 5.
         */
        fun extractDiscount() = rate
            .toBigDecimalOrZero()
            .multiply(BigDecimal(100.0))
            .let {
                // A positive fractional part keeps one decimal, rounded away from zero, e.g.
                // "0.125" gives 12.500 then 12.6; a whole value drops to scale 0.
                when (it.remainder(1.toBigDecimal()) > 0.toBigDecimal()) {
                    true -> it.setScale(1, RoundingMode.UP)
                    else -> it.setScale(0)
                }
            }

        /**
         * Returns the cart item's amount string unparsed.
         */
        fun extractRawDiscountSum() = cartItem.amount.raw
    }

    data class DiscountCartItem(
        val amount: DiscountAmount,
        val description: String,
    )

    data class DiscountAmount(
        val raw: String,
    )
}
