/*
 * One payment in a plan: a status, a text amount and a java.util.Date.
 */
package com.yandex.pay.base.core.models.split

import java.util.Date

internal data class SplitPlanPayment(
    val status: SplitPlanPaymentStatus,
    val amount: String,
    val datetime: Date,
)
