/*
 * Models the user's picked payment method: an existing card, Plus card or SBP token by id, or a
 * new card or token.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.core.widgets.plus.card.PlusCardInfo

sealed interface SelectedPaymentMethod {
    /**
     * Holds no id, unlike the id-keyed variants; NewSbpToken is likewise an object.
     */
    data object NewCard : SelectedPaymentMethod

    data class Card(val cardId: UserCardInfo.Id) : SelectedPaymentMethod

    data class PlusCard(val cardId: PlusCardInfo.Id) : SelectedPaymentMethod

    data class Sbp(val tokenId: UserSbpTokenInfo.Id) : SelectedPaymentMethod

    data object NewSbpToken : SelectedPaymentMethod
}
