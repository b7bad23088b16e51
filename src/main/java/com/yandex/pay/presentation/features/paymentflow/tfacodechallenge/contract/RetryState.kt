/*
 * Sealed set of retry states; only Cooldown carries data, a seconds count, so a when expression
 * over it can cover every case.
 */
package com.yandex.pay.presentation.features.paymentflow.tfacodechallenge.contract

internal sealed interface RetryState {
    data object Unavailable : RetryState
    data object Available : RetryState
    data object NoMoreTries : RetryState
    data object ResendingCode : RetryState
    data object WriteToSupport : RetryState
    data class Cooldown(val seconds: Int) : RetryState
}
