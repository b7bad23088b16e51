/*
 * Carries the merchant identifier as a data class that only this module can construct.
 */
package com.yandex.pay.base.core.models

import com.yandex.pay.base.api.MerchantId

public data class PublicDataParams internal constructor(
    public val merchantId: MerchantId,
)
