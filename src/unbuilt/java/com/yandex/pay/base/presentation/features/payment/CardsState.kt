/*
 * Either there are no cards, or Cards holds exactly one UserCard to show.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.base.core.models.cards.UserCard

internal sealed interface CardsState {

    object NoCards : CardsState

    data class Cards(
        val userCard: UserCard,
    ) : CardsState
}
