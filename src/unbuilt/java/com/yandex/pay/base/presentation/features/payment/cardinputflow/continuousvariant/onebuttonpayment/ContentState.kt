/*
 * Content of the one-button screen: still loading, or loaded with a bank logo that may be absent.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.onebuttonpayment

import com.yandex.pay.base.core.models.cards.BankLogo

internal sealed interface ContentState {
    object Loading : ContentState
    data class SuccessContent(
        val bankLogo: BankLogo?,
    ) : ContentState
}
