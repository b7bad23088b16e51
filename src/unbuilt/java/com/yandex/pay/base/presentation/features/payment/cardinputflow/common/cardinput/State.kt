/*
 * Combines a payment section state, a Plus card view state and the add-card UI state, which
 * implements AddCardOpenState's property so the state can be read as an AddCardOpenState.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.common.cardinput

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.base.AddCardOpenState
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.core.widgets.plus.card.PlusCardInfo

internal data class State(
    val paymentPartState: PaymentPartState = PaymentPartState.Loading,
    val plusCardViewState: PlusCardInfo.State,
    override val addCardUiState: AddCardUiState,
) : AddCardOpenState
