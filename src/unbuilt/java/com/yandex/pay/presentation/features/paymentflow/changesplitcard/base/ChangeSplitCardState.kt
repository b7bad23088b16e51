/*
 * Split card screen states: content with a bank logo that may be null, or Loading3ds, which
 * carries no data.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard.base

import com.yandex.pay.base.core.models.cards.BankLogo

internal sealed interface ChangeSplitCardState {
    data class Content(var bankLogo: BankLogo?) : ChangeSplitCardState

    data object Loading3ds : ChangeSplitCardState
}
