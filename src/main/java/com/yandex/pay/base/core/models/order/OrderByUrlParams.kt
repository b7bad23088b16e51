/*
 * Carries the payment URL string as the sole order lookup parameter.
 */
package com.yandex.pay.base.core.models.order

public data class OrderByUrlParams(
    public val paymentUrl: String,
)
