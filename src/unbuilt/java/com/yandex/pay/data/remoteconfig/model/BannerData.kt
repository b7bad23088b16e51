/*
 * Groups five nullable banner values: two Long numbers, a FinancialAmount price and two cashback
 * strings.
 */
package com.yandex.pay.data.remoteconfig.model

import com.yandex.pay.core.finances.FinancialAmount

internal data class BannerData(
    val bannerTrialPeriod: Long?,
    val bannerPlusPrice: FinancialAmount?,
    val bannerBonusPoints: Long?,
    val bannerWithoutCardCashback: String?,
    val bannerOtherCashback: String?
)
