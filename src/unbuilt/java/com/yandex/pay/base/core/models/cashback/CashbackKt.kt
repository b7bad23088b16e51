package com.yandex.pay.base.core.models.cashback

/**
 * Extension function: [hasCashback] is called when cashback information
 * is not null and has correct values in it, [limitReached] when the spending
 * limit is exhausted, [noCashback] otherwise.
 */
inline fun <T> Cashback?.getOn(
    noCashback: () -> T,
    limitReached: () -> T,
    hasCashback: (Int) -> T,
): T {
    if (this == null) return noCashback()
    val gotCashback = amount.toIntOrNull()

    // Non-integer, zero or negative amounts, or missing limits, all mean no cashback.
    return if (gotCashback != null && gotCashback > 0 && cashbackLimits != null) {
        // Equal counts as reached: spent 500 of 500.
        if (cashbackLimits.spent >= cashbackLimits.spendingLimit) limitReached() else hasCashback(gotCashback)
    } else {
        noCashback()
    }
}
