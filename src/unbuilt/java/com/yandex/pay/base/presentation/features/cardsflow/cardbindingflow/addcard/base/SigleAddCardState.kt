package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState

/**
 * Состояние "UI ввода данных для новой карты" во flow single add card.
 *
 * @param addCardUiState Ui ввода данных для новой карты.
 */
internal data class SigleAddCardState(
    override val addCardUiState: AddCardUiState
) : AddCardOpenState
