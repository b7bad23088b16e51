/*
 * Internal state holding a required status plus url3ds, which is null unless passed.
 */
package com.yandex.pay.feature.bank.sdk.api.models.paymentmethod.setdefault

internal data class PaymentMethodSettingState(
    val status: PaymentMethodSettingStatus,
    val url3ds: String? = null
)
