/*
 * Models a screen section as either a loading placeholder or loaded content made of a summary view
 * state, a Plus view state and an optional avatar.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.common.cardinput

import android.graphics.drawable.Drawable
import com.yandex.pay.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.core.widgets.view.PlusStateView

internal sealed interface PaymentPartState {

    object Loading : PaymentPartState

    data class Content(
        val summaryState: SummaryItemStateView,
        val plusStateView: PlusStateView,
        val userAvatar: Drawable?,
    ): PaymentPartState
}
