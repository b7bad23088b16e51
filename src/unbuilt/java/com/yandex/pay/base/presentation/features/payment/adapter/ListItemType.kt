/*
 * Row kinds for a payment list: a loading placeholder with no data, plus three clickable rows that
 * each carry their own click callback.
 */
package com.yandex.pay.base.presentation.features.payment.adapter

import com.yandex.pay.base.core.models.cards.UserCard

internal sealed interface ListItemType {

    object LoadingItem: ListItemType

    data class CardItem(
        val userCard: UserCard,
        val onClick: () -> Unit,
    ) : ListItemType

    data class CashBackItem(
        val plusPointsState: CashBackItemState,
        val onClick: () -> Unit
    ): ListItemType {
        /**
         * Narrower than PlusPointsState: it has no NoPoints case, so a cashback row shows either
         * points or the limit.
         */
        sealed interface CashBackItemState {

            data class PlusPoints(
                val points: Int,
            ) : CashBackItemState

            object PlusPointLimitReached : CashBackItemState
        }
    }

    data class AddCardItem(
        val onClick: () -> Unit
    ) : ListItemType
}
