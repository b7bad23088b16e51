/*
 * One plan: BigDecimal fee and loan, a month count and its SplitPayment entries.
 */
package com.yandex.pay.feature.bank.sdk.api.models.split

import java.math.BigDecimal

data class SplitPlan(
    val requiresUpgrade: Boolean,
    val constructor: String,
    val fee: BigDecimal,
    val loan: BigDecimal,
    val months: Int,
    val payments: List<SplitPayment>,
)
