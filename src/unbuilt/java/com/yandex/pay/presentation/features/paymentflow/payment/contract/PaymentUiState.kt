/*
 * Holds the payment screen's UI state: the user, the web view, the bottom bar and the content. The
 * defaults give an empty user name, a hidden web view and a disabled pay button labelled PAY.
 * contentState is a var, so unlike the other fields it can be reassigned without copy.
 */
package com.yandex.pay.presentation.features.paymentflow.payment.contract

import com.yandex.pay.base.presentation.features.payment.BasePaymentState
import com.yandex.pay.base.presentation.features.payment.BottomBarState
import com.yandex.pay.base.presentation.features.payment.PaymentContentState
import com.yandex.pay.base.presentation.features.payment.PlusTrial
import com.yandex.pay.base.presentation.features.payment.UserState
import com.yandex.pay.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.core.widgets.view.PlusStateView

data class PaymentUiState(
    override val userState: UserState = UserState("", null),
    val webViewState: WebViewState = WebViewState.Hide,
    override val bottomBarState: BottomBarState = BottomBarState(
        legalTextType = BottomBarState.LegalTextType.Card,
        isPayEnabled = true,
        payButtonState = BottomBarState.PayButtonState.DISABLED,
        payButtonText = BottomBarState.PayButtonText.PAY,
        plusState = PlusStateView.DEFAULT_STATE,
        isCheckPaymentEnabled = true,
        plusTrial = PlusTrial(text = null)
    ),
    override var contentState: PaymentContentState = PaymentContentState.DEFAULT_STATE
) : BasePaymentState {

    /**
     * Gives SPLIT only when splitViewState exists and isEnabled is true. A null splitViewState or
     * a disabled one gives null.
     */
    internal fun extractSummaryDiscountType(): SummaryItemStateView.Type? =
        if (contentState.splitViewState?.isEnabled == true) SummaryItemStateView.Type.SPLIT else null

}
