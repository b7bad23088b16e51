/*
 * Combines a view mode, a list of per-entry cashback states and user flags into one screen state,
 * and offers a loading default.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.base.core.models.cashback.TypePaymentMethod

internal data class CashbackListContentState(
    val stateView: StateView,
    val listCashbackContentState: List<CashbackContentState>,
    val userState: UserContentState
) {

    /**
     * Exactly one of these modes is held by a state at a time.
     */
    enum class StateView {
        LOADING,
        PAY_CARD_PROMO,
        PAYMENT,
        PAYMENT_AND_CARD,
        LIMIT_INFO,
        LIMIT_REACHED
    }

    companion object {
        /**
         * Because this is a getter, each read builds a new instance. It starts in LOADING with no
         * entries and a user with no Plus, no trial, no Plus card, card payment and the bank SDK
         * present.
         */
        val defaultState: CashbackListContentState
            get() = CashbackListContentState(
                StateView.LOADING,
                emptyList(),
                UserContentState(
                    hasPlus = false,
                    trialAccepted = false,
                    hasPlusCard = false,
                    typePaymentMethod = TypePaymentMethod.CARD,
                    hasBankSdk = true
                )
            )
    }
}
