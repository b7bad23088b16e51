/*
 * Bundles everything the bottom bar shows into one immutable value; the nested types enumerate
 * button status, button label and legal-text variant.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.core.widgets.view.PlusStateView

internal data class BottomBarState(
    val legalTextType: LegalTextType,
    val hasConnections: Boolean,
    val buttonState: PayButtonState,
    val buttonClickText: PayButtonText,
    val plusPointsState: PlusStateView,
    val isPlusViewVisible: Boolean,
    val plusTrial: PlusTrial,
) {

    /**
     * A when over these four statuses must handle each.
     */
    enum class PayButtonState {
        DISABLED,
        LOADING,
        ERROR,
        ENABLED,
    }

    /**
     * Sealed, so callers match exhaustively; only CreditSplit carries its own legal text string.
     */
    sealed interface LegalTextType {
        data object Sbp : LegalTextType
        data class CreditSplit(val legalText: String, val withDiscount: Boolean) : LegalTextType
        data class DefaultSplit(val withDiscount: Boolean) : LegalTextType
        data object Card : LegalTextType
    }

    /**
     * Label choice is kept separate from PayButtonState.
     */
    enum class PayButtonText {
        PAY,
        CHECKOUT,
        CONTINUE,
        IN_PAYMENT,
        PLUS_CARD,
        NEED_UPGRADE,
        UPGRADED_PAY,
        PREPAYMENT_SPLIT_WITHOUT_UPGRADE,
        PREPAYMENT_SPLIT_WITH_UPGRADE,
    }
}
