/*
 * Side effects for changing the split card: one asks to start polling for a chosen credit payment
 * method and payment id, and two report that setting it succeeded or failed.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard.base

import com.yandex.pay.feature.bank.sdk.api.models.paymentmethod.CreditPaymentMethod

internal sealed interface ChangeSplitCardSideEffect {
    data class StartPolling(
        val creditPaymentMethod: CreditPaymentMethod,
        val paymentId: String
    ) : ChangeSplitCardSideEffect

    data object SuccessCreditPaymentMethodSetting : ChangeSplitCardSideEffect

    data object ErrorCreditPaymentMethodSetting : ChangeSplitCardSideEffect
}
