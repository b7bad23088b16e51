/*
 * Describes the two states of the cart screen. Content carries the totals, items and currency,
 * plus a points value, a merchant and a split discount that may each be missing. ShimmerContent
 * carries only a count for the loading placeholder.
 */
package com.yandex.pay.base.presentation.features.cart.impl.presentation

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.presentation.features.cart.api.models.Amount
import com.yandex.pay.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.base.presentation.features.cart.api.models.Merchant
import com.yandex.pay.base.presentation.features.cart.api.models.PlusPoints
import java.math.BigDecimal

internal sealed interface CartUiState {
    /**
     * Consumers must handle null for plusPoints, merchantName and splitDiscountSum.
     */
    data class Content(
        val totalAmount: Amount,
        val orderList: List<CartItem>,
        val currencyCode: CurrencyCode,
        val plusPoints: PlusPoints?,
        val merchantName: Merchant?,
        val splitDiscountSum: BigDecimal?
    ) : CartUiState

    data class ShimmerContent(
        val itemCount: Int
    ) : CartUiState
}
