/*
 * Holds the payment part of the card-input screen: Loading at first, then Content with summary,
 * legal flag and optional avatar.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.common

import android.graphics.drawable.Drawable
import com.yandex.pay.base.presentation.features.payment.SummaryState

internal sealed interface PaymentPartState {
    class Content(
        val summaryState: SummaryState,
        val showLegal: Boolean,
        val userAvatar: Drawable?
    ) : PaymentPartState

    object Loading : PaymentPartState
}
