/*
 * Holds the screen state: the payment part, starting as Loading, plus card-input state exposed to
 * the base view model through AddCardOpenState.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.common

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.base.AddCardOpenState
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState

internal data class State(
    val paymentPartState: PaymentPartState = PaymentPartState.Loading,
    override val addCardUiState: AddCardUiState,
) : AddCardOpenState
