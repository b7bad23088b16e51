/*
 * Same two nullable identifiers as CurrentCreditPaymentMethod, plus a nullable
 * CreditPaymentMethodType.
 */
package com.yandex.pay.feature.bank.sdk.api.models.paymentmethod

data class CreditPaymentMethod(
    val paymentMethodType: CreditPaymentMethodType?,
    val paymentMethodId: String?,
    val trustId: String?
)
