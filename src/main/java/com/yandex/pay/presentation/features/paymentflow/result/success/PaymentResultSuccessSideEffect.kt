/*
 * A sealed effect type whose Snackbar variant carries a string resource message and a display
 * duration.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import androidx.annotation.StringRes

internal sealed interface PaymentResultSuccessSideEffect {
    data class Snackbar(@StringRes val message: Int, val duration: Int) : PaymentResultSuccessSideEffect
}
