/*
 * Immutable snapshot of the two-factor challenge screen, grouping the user number with the retry,
 * code input and main button states.
 */
package com.yandex.pay.presentation.features.paymentflow.tfacodechallenge.contract

/**
 * Стейт состояния двухфакторной аутентификации
 */
internal data class CodeChallengeState(
    val userNumber: String?,
    val retryState: RetryState,
    val codeInputState: CodeInputState,
    val mainButtonState: MainButtonState
) {
    companion object {
        /**
         * Starting value: number null, retry Unavailable, input NORMAL, button HIDDEN; each call
         * builds a new instance.
         */
        fun default(): CodeChallengeState = CodeChallengeState(
            userNumber = null,
            retryState = RetryState.Unavailable,
            codeInputState = CodeInputState.NORMAL,
            mainButtonState = MainButtonState.HIDDEN
        )
    }
}
