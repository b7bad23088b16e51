/*
 * Bundles a trial period, a FinancialAmount price, bonus points and two cashback strings as one
 * value.
 */
package com.yandex.pay.core.remoteconfig.models

import com.yandex.pay.core.finances.FinancialAmount

data class SuccessBannerConfig(
    val trialPeriod: Long,
    val plusPrice: FinancialAmount,
    val bonusPoints: Long,
    val withoutCardCashback: String,
    val otherCashback: String
)
