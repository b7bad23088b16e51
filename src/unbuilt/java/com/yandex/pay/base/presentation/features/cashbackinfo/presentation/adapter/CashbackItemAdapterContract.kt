/*
 * Models the rows of a cashback info list as a closed set: four fixed header rows are singletons,
 * a loyalty-conditions row carries its click handler, and two cashback rows hold content, user and
 * view state, with the plus variant also carrying a card click handler.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo.presentation.adapter

import com.yandex.pay.base.presentation.features.cashbackinfo.presentation.CashbackContentState
import com.yandex.pay.base.presentation.features.cashbackinfo.presentation.CashbackListContentState
import com.yandex.pay.base.presentation.features.cashbackinfo.presentation.UserContentState

sealed interface CashbackItemAdapterContract {

    data object HeaderItem : CashbackItemAdapterContract

    data object SubHeaderItem : CashbackItemAdapterContract

    data object MorePointHeaderItem : CashbackItemAdapterContract

    data object BottomHeaderItem : CashbackItemAdapterContract

    /**
     * Data class equality includes this lambda, compared by reference, so passing a fresh handler
     * makes an otherwise identical item unequal.
     */
    data class LoyaltyConditionsItemState(
        val onItemClicked: () -> Unit
    ) : CashbackItemAdapterContract

    data class CashbackItem(
        val cashbackState: CashbackContentState,
        val userState: UserContentState,
        val viewState: CashbackListContentState.StateView
    ) : CashbackItemAdapterContract

    data class CashbackPlusItem(
        val cashbackState: CashbackContentState,
        val userState: UserContentState,
        val viewState: CashbackListContentState.StateView,
        val onPlusCardClicked: () -> Unit
    ) : CashbackItemAdapterContract
}
