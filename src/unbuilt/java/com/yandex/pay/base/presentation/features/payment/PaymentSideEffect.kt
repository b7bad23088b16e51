/*
 * Lists the one-off events a payment flow can emit; being sealed, a when over them can be
 * exhaustive.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.core.widgets.plus.card.PlusCardTopUpAmount
import com.yandex.pay.feature.splitview.model.SplitPlan

sealed interface PaymentSideEffect {
    /**
     * Each of the four process events carries a PlusTrial, so the trial answer travels with the
     * payment request.
     */
    data class FullPaymentProcess(
        val userPaymentMethod: UserPaymentMethod,
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    data class NewSbpPaymentProcess(val plusTrialAccepted: PlusTrial) : PaymentSideEffect

    data object ShowUpgrade : PaymentSideEffect

    /**
     * Unlike the full payment, this event also carries the chosen SplitPlan alongside the method.
     */
    data class SplitPaymentProcess(
        val userPaymentMethod: UserPaymentMethod,
        val splitPlan: SplitPlan,
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    data object StopPaymentProcess : PaymentSideEffect

    data class TopUpPlusCardProcess(
        val sumToTopUp: PlusCardTopUpAmount,
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    data class Error(
        val errorMessage: Int,
        val icon: Int,
        val duration: Int
    ) : PaymentSideEffect
}
