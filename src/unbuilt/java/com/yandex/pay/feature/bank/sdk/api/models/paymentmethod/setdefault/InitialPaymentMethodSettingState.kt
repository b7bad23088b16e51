/*
 * Internal state pairing a required PaymentMethodSettingStatus with a nullable paymentId.
 */
package com.yandex.pay.feature.bank.sdk.api.models.paymentmethod.setdefault

internal data class InitialPaymentMethodSettingState(
    val status: PaymentMethodSettingStatus,
    val paymentId: String?
)
