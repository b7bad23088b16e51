/*
 * Holds the display values for one cashback entry, including a nested pair of progress and limit
 * values.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.base.core.models.cashback.TypePaymentMethod

/**
 * Only totalCashbackAmount and typePaymentMethod can be null.
 */
internal data class CashbackContentState(
    val amount: Int,
    val totalCashbackAmount: Int?,
    val yaBankAmount: Int,
    val cashbackLimitState: CashbackLimitState,
    val typePaymentMethod: TypePaymentMethod?
) {
    data class CashbackLimitState(val progress: Int, val limit: Int)
}
