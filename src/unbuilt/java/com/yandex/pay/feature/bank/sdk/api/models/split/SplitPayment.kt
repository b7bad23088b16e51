/*
 * One payment entry: dateTime kept as an unparsed String, a BigDecimal amount and a status.
 */
package com.yandex.pay.feature.bank.sdk.api.models.split

import java.math.BigDecimal

data class SplitPayment(
    val dateTime: String,
    val amount: BigDecimal,
    val status: SplitPaymentStatus
)
