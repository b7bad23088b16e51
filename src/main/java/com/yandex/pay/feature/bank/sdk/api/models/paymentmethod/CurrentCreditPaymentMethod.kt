/*
 * Immutable pair of nullable identifiers; the data class supplies equals, hashCode and copy.
 */
package com.yandex.pay.feature.bank.sdk.api.models.paymentmethod

data class CurrentCreditPaymentMethod(
    val paymentMethodId: String?,
    val trustId: String?
)
