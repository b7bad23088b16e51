/*
 * Holds what the button renders: its display phase, the user information to show, and a cashback
 * that may be null.
 */
package com.yandex.pay.base.presentation.ypaybutton.contract

import com.yandex.pay.base.core.models.cashback.ButtonCashback

internal data class YPayButtonState(
    val buttonState: ButtonState,
    val userInformation: ButtonUserInformation,
    val buttonCashback: ButtonCashback?,
) {

    internal enum class ButtonState {
        LOADING,

        MESSAGE,

        PERSONALIZED
    }
}
