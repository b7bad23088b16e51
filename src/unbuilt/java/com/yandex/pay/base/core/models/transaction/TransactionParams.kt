/*
 * Gathers the inputs for starting a transaction: the checkout order, the payment method, browser
 * data, a challenge return path, an optional split plan and several mode flags.
 */
package com.yandex.pay.base.core.models.transaction

import com.yandex.pay.base.core.models.cards.UserSbpToken
import com.yandex.pay.base.core.models.split.SplitPlanConstructor
import com.yandex.pay.core.network.models.cards.CardId
import com.yandex.pay.core.network.models.order.CheckoutOrderId

internal data class TransactionParams(
    val checkoutOrderId: CheckoutOrderId,
    val paymentMethodId: Id,
    val browserData: BrowserData,
    val challengeReturnPath: String,
    val splitPlanConstructor: SplitPlanConstructor?,
    val isCredlim: Boolean,
    val plusTrial: Boolean?,
    val isPrepayment: Boolean,
    val isIFrameless: Boolean
) {
    /**
     * Card carries a card id; Sbp carries an SBP token id that may be null.
     */
    interface Id {
        data class Card(
            val cardId: CardId
        ) : Id

        data class Sbp(
            val userSbpTokenId: UserSbpToken.Id?
        ) : Id
    }
}
