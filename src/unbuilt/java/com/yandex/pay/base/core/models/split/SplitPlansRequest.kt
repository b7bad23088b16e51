/*
 * Carries a split plans request: merchant, currency, and an order amount kept as a String.
 */
package com.yandex.pay.base.core.models.split

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.api.MerchantId

internal data class SplitPlansRequest(
    val merchantId: MerchantId,
    val currencyCode: CurrencyCode,
    val orderAmount: String,
)
