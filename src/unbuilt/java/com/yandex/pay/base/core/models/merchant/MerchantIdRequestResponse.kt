/*
 * Bundles merchant id, full payment URL and order token together.
 */
package com.yandex.pay.base.core.models.merchant

import com.yandex.pay.base.api.MerchantId

data class MerchantIdRequestResponse(
    val merchantId: MerchantId,
    val fullPaymentUrl: String,
    val orderToken: String,
)
